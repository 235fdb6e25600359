/*
 * Provides PrintPropertyRepositoryImpl objects backed by a PhotoAppPrefs obtained from one
 * provider, resolving that provider and constructing a new repository on each get().
 */
package jp.pelterio.photoprint2.data.repository;

import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs;

import javax.inject.Provider;

public final class PrintPropertyRepositoryImpl_Factory implements Provider<PrintPropertyRepositoryImpl> {
  private final Provider<PhotoAppPrefs> photoAppPrefsProvider;

  public PrintPropertyRepositoryImpl_Factory(
      Provider<PhotoAppPrefs> photoAppPrefsProvider) {
    this.photoAppPrefsProvider = photoAppPrefsProvider;
  }

  @Override
  public PrintPropertyRepositoryImpl get() {
    return newInstance(photoAppPrefsProvider.get());
  }

  public static PrintPropertyRepositoryImpl_Factory create(
      Provider<PhotoAppPrefs> photoAppPrefsProvider) {
    // Each create() returns a distinct factory wrapping the given provider; nothing is resolved
    // until get().
    return new PrintPropertyRepositoryImpl_Factory(photoAppPrefsProvider);
  }

  public static PrintPropertyRepositoryImpl newInstance(PhotoAppPrefs photoAppPrefs) {
    return new PrintPropertyRepositoryImpl(photoAppPrefs);
  }
}
