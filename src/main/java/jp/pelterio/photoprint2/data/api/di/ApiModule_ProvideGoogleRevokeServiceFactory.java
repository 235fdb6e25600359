/*
 * Builds a GoogleRevokeService from an OkHttpClient, a Moshi and AppPreferences, each pulled from
 * its provider whenever get() runs, then hands them to ApiModule.INSTANCE. create() and the
 * constructor take the providers in the same order that get() forwards their values.
 */
package jp.pelterio.photoprint2.data.api.di;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.data.api.google.GoogleRevokeService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import env.AppPreferences;

public final class ApiModule_ProvideGoogleRevokeServiceFactory implements Provider {
  private final Provider clientProvider;

  private final Provider moshiProvider;

  private final Provider envVarProvider;

  public ApiModule_ProvideGoogleRevokeServiceFactory(Provider clientProvider,
      Provider moshiProvider, Provider envVarProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.envVarProvider = envVarProvider;
  }

  @Override
  public GoogleRevokeService get() {
    return provideGoogleRevokeService((OkHttpClient) clientProvider.get(), (Moshi) moshiProvider.get(),
        (AppPreferences) envVarProvider.get());
  }

  public static ApiModule_ProvideGoogleRevokeServiceFactory create(
      Provider clientProvider, Provider moshiProvider,
      Provider envVarProvider) {
    return new ApiModule_ProvideGoogleRevokeServiceFactory(clientProvider, moshiProvider, envVarProvider);
  }

  public static GoogleRevokeService provideGoogleRevokeService(OkHttpClient client, Moshi moshi,
      AppPreferences envVar) {
    // The module's result is passed through j3_2.z before being returned; this factory adds no
    // caching of its own, so repeated get() calls repeat the module call.
    GoogleRevokeService service = ApiModule.INSTANCE.provideGoogleRevokeService(client, moshi, envVar);
    // null check on the provided instance
    j3_2.z(service);
    return service;
  }
}
