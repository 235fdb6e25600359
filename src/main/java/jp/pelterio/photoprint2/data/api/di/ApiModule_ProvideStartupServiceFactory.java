/*
 * Supplies a StartupService built by ApiModule.INSTANCE from a Moshi, a Context and
 * AppPreferences. Unlike the client-based service factories, it takes no OkHttpClient and no
 * startup-info Lazy, and all three inputs are fetched from their providers on each get().
 */
package jp.pelterio.photoprint2.data.api.di;

import android.content.Context;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.data.api.startup.StartupService;

import javax.inject.Provider;

import env.AppPreferences;

public final class ApiModule_ProvideStartupServiceFactory implements Provider {
  private final Provider moshiProvider;

  private final Provider contextProvider;

  private final Provider envVarProvider;

  /**
   * Parameter order here is Moshi, context, preferences, which differs from the other factories;
   * create() keeps the same order, and swapped providers would surface as a ClassCastException in
   * get().
   */
  public ApiModule_ProvideStartupServiceFactory(Provider moshiProvider,
      Provider contextProvider, Provider envVarProvider) {
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
    this.envVarProvider = envVarProvider;
  }

  @Override
  public StartupService get() {
    return provideStartupService((Moshi) moshiProvider.get(), (Context) contextProvider.get(),
        (AppPreferences) envVarProvider.get());
  }

  public static ApiModule_ProvideStartupServiceFactory create(Provider moshiProvider,
      Provider contextProvider, Provider envVarProvider) {
    return new ApiModule_ProvideStartupServiceFactory(moshiProvider, contextProvider, envVarProvider);
  }

  public static StartupService provideStartupService(Moshi moshi, Context context, AppPreferences envVar) {
    StartupService service = ApiModule.INSTANCE.provideStartupService(moshi, context, envVar);
    // null check on the provided instance
    j3_2.z(service);
    return service;
  }
}
