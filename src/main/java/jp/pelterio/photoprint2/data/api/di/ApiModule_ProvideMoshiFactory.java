/*
 * Exposes the Moshi built by ApiModule.INSTANCE as a dependency-free Provider; create() returns
 * one shared factory instance instead of allocating a new one.
 */
package jp.pelterio.photoprint2.data.api.di;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class ApiModule_ProvideMoshiFactory implements Provider {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static ApiModule_ProvideMoshiFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Moshi provideMoshi() {
    Moshi moshi = ApiModule.INSTANCE.provideMoshi();
    // null check on the provided instance
    j3_2.z(moshi);
    return moshi;
  }

  public static final class InstanceHolder {
    /**
     * Created by Java class initialization the first time InstanceHolder is touched, normally on
     * the first create() call.
     */
    private static final ApiModule_ProvideMoshiFactory INSTANCE = new ApiModule_ProvideMoshiFactory();

    public static ApiModule_ProvideMoshiFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
