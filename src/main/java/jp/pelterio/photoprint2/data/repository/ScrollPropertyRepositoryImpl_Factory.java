/*
 * Supplies ScrollPropertyRepositoryImpl objects, which take no constructor arguments. All create()
 * callers share one factory, and each get() builds a new repository.
 */
package jp.pelterio.photoprint2.data.repository;

import javax.inject.Provider;

public final class ScrollPropertyRepositoryImpl_Factory implements Provider<ScrollPropertyRepositoryImpl> {
  @Override
  public ScrollPropertyRepositoryImpl get() {
    // Nothing is cached here: two get() calls give two distinct ScrollPropertyRepositoryImpl
    // objects.
    return newInstance();
  }

  public static ScrollPropertyRepositoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ScrollPropertyRepositoryImpl newInstance() {
    return new ScrollPropertyRepositoryImpl();
  }

  public static final class InstanceHolder {
    private static final ScrollPropertyRepositoryImpl_Factory INSTANCE = new ScrollPropertyRepositoryImpl_Factory();

    public static ScrollPropertyRepositoryImpl_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
