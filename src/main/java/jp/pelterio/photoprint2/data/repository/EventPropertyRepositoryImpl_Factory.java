/*
 * Creates EventPropertyRepositoryImpl objects backed by a PhotoAppPrefs taken from a single
 * provider, which is resolved anew on every get().
 */
package jp.pelterio.photoprint2.data.repository;

import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs;

import javax.inject.Provider;

public final class EventPropertyRepositoryImpl_Factory implements Provider<EventPropertyRepositoryImpl> {
  private final Provider<PhotoAppPrefs> photoAppPrefsProvider;

  public EventPropertyRepositoryImpl_Factory(Provider<PhotoAppPrefs> photoAppPrefsProvider) {
    this.photoAppPrefsProvider = photoAppPrefsProvider;
  }

  @Override
  public EventPropertyRepositoryImpl get() {
    return newInstance(photoAppPrefsProvider.get());
  }

  public static EventPropertyRepositoryImpl_Factory create(
      Provider<PhotoAppPrefs> photoAppPrefsProvider) {
    return new EventPropertyRepositoryImpl_Factory(photoAppPrefsProvider);
  }

  public static EventPropertyRepositoryImpl newInstance(PhotoAppPrefs photoAppPrefs) {
    // Direct construction path used by get(); callers that already hold a PhotoAppPrefs can skip
    // the provider entirely.
    return new EventPropertyRepositoryImpl(photoAppPrefs);
  }
}
