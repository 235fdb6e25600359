/*
 * Supplies an OkHttpClient, the type the cart, shipment and Google service factories take as
 * input, by passing a Context, AppPreferences and a Lazy startup-info handle to
 * ApiModule.INSTANCE. Context and preferences are resolved on each get(); the startup info is not.
 */
package jp.pelterio.photoprint2.data.api.di;

import android.content.Context;

import com.google.android.gms.internal.measurement.j3_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import env.AppPreferences;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

public final class ApiModule_ProvideOkHttpClientFactory implements Provider {
  private final Provider contextProvider;

  private final Provider envVarProvider;

  private final Provider startupInfoProvider;

  public ApiModule_ProvideOkHttpClientFactory(Provider contextProvider,
      Provider envVarProvider, Provider startupInfoProvider) {
    this.contextProvider = contextProvider;
    this.envVarProvider = envVarProvider;
    this.startupInfoProvider = startupInfoProvider;
  }

  @Override
  public OkHttpClient get() {
    // DoubleCheck.lazy returns a wrapper that calls startupInfoProvider only on its first get()
    // and then returns the cached value, so nothing is requested from that provider until the
    // module method or the client calls get() on the Lazy.
    return provideOkHttpClient((Context) contextProvider.get(), (AppPreferences) envVarProvider.get(),
        DoubleCheck.lazy(startupInfoProvider));
  }

  public static ApiModule_ProvideOkHttpClientFactory create(Provider contextProvider,
      Provider envVarProvider, Provider startupInfoProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(contextProvider, envVarProvider, startupInfoProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context, AppPreferences envVar,
      Lazy startupInfo) {
    OkHttpClient client = ApiModule.INSTANCE.provideOkHttpClient(context, envVar, startupInfo);
    // null check on the provided instance
    j3_2.z(client);
    return client;
  }
}
