/*
 * Supplies InformationPropertyRepositoryImpl objects, each built around the PhotoAppPrefs returned
 * by one provider. get() resolves that provider and constructs a new repository every time it is
 * called.
 */
package jp.pelterio.photoprint2.data.repository;

import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs;

import javax.inject.Provider;

public final class InformationPropertyRepositoryImpl_Factory implements Provider<InformationPropertyRepositoryImpl> {
  private final Provider<PhotoAppPrefs> photoAppPrefsProvider;

  public InformationPropertyRepositoryImpl_Factory(
      Provider<PhotoAppPrefs> photoAppPrefsProvider) {
    // Stored unchecked; a null provider only fails, with a NullPointerException, when get() runs.
    this.photoAppPrefsProvider = photoAppPrefsProvider;
  }

  @Override
  public InformationPropertyRepositoryImpl get() {
    return newInstance(photoAppPrefsProvider.get());
  }

  public static InformationPropertyRepositoryImpl_Factory create(
      Provider<PhotoAppPrefs> photoAppPrefsProvider) {
    return new InformationPropertyRepositoryImpl_Factory(photoAppPrefsProvider);
  }

  public static InformationPropertyRepositoryImpl newInstance(PhotoAppPrefs photoAppPrefs) {
    return new InformationPropertyRepositoryImpl(photoAppPrefs);
  }
}
