package jp.pelterio.photoprint2.data.repository;

import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs;

import di.ObjectProvider;

/**
 * Provider for EventPropertyRepositoryImpl. Its only dependency is PhotoAppPrefs, which is fetched
 * again on each get().
 */
public final class EventPropertyRepositoryImpl_Factory implements ObjectProvider<EventPropertyRepositoryImpl> {
  private final ObjectProvider<PhotoAppPrefs> photoAppPrefsProvider;

  public EventPropertyRepositoryImpl_Factory(ObjectProvider<PhotoAppPrefs> photoAppPrefsProvider) {
    this.photoAppPrefsProvider = photoAppPrefsProvider;
  }

  @Override
  public EventPropertyRepositoryImpl get() {
    return newInstance(photoAppPrefsProvider.get());
  }

  public static EventPropertyRepositoryImpl_Factory create(
      ObjectProvider<PhotoAppPrefs> photoAppPrefsProvider) {
    return new EventPropertyRepositoryImpl_Factory(photoAppPrefsProvider);
  }

  public static EventPropertyRepositoryImpl newInstance(PhotoAppPrefs photoAppPrefs) {
    return new EventPropertyRepositoryImpl(photoAppPrefs);
  }
}
