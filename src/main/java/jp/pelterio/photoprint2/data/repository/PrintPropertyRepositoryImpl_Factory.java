package jp.pelterio.photoprint2.data.repository;

import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs;

import di.ObjectProvider;

/**
 * Provider for PrintPropertyRepositoryImpl. It is backed only by PhotoAppPrefs.
 */
public final class PrintPropertyRepositoryImpl_Factory implements ObjectProvider<PrintPropertyRepositoryImpl> {
  private final ObjectProvider<PhotoAppPrefs> photoAppPrefsProvider;

  public PrintPropertyRepositoryImpl_Factory(
      ObjectProvider<PhotoAppPrefs> photoAppPrefsProvider) {
    this.photoAppPrefsProvider = photoAppPrefsProvider;
  }

  @Override
  public PrintPropertyRepositoryImpl get() {
    return newInstance(photoAppPrefsProvider.get());
  }

  public static PrintPropertyRepositoryImpl_Factory create(
      ObjectProvider<PhotoAppPrefs> photoAppPrefsProvider) {
    return new PrintPropertyRepositoryImpl_Factory(photoAppPrefsProvider);
  }

  public static PrintPropertyRepositoryImpl newInstance(PhotoAppPrefs photoAppPrefs) {
    return new PrintPropertyRepositoryImpl(photoAppPrefs);
  }
}
