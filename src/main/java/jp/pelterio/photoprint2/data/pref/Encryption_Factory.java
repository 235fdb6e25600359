/*
 * Supplies Encryption objects through the javax.inject Provider interface; get() and newInstance()
 * both construct a new Encryption on every call.
 */
package jp.pelterio.photoprint2.data.pref;

import javax.inject.Provider;

public final class Encryption_Factory implements Provider<Encryption> {
  @Override
  public Encryption get() {
    return newInstance();
  }

  public static Encryption_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static Encryption newInstance() {
    return new Encryption();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create() call,
     * so every create() returns this one factory.
     */
    private static final Encryption_Factory INSTANCE = new Encryption_Factory();

    public static Encryption_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
