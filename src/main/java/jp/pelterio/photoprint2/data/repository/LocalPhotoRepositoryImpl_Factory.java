/*
 * Supplies LocalPhotoRepositoryImpl objects, which need no dependencies, so one factory instance
 * is shared and each get() constructs a new repository.
 */
package jp.pelterio.photoprint2.data.repository;

import javax.inject.Provider;

public final class LocalPhotoRepositoryImpl_Factory implements Provider<LocalPhotoRepositoryImpl> {
  @Override
  public LocalPhotoRepositoryImpl get() {
    return newInstance();
  }

  public static LocalPhotoRepositoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LocalPhotoRepositoryImpl newInstance() {
    return new LocalPhotoRepositoryImpl();
  }

  public static final class InstanceHolder {
    /**
     * Created once during InstanceHolder class initialization, which is triggered by the first
     * create() call and not by loading the outer factory class.
     */
    private static final LocalPhotoRepositoryImpl_Factory INSTANCE = new LocalPhotoRepositoryImpl_Factory();

    public static LocalPhotoRepositoryImpl_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
