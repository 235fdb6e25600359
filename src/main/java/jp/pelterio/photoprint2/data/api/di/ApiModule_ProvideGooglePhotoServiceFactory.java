/*
 * Supplies a GooglePhotoService by resolving an OkHttpClient, a Moshi and AppPreferences from
 * three providers on each get() and passing them to ApiModule.INSTANCE. Unlike the startup-info
 * factories, every dependency here is obtained eagerly, before the module method runs.
 */
package jp.pelterio.photoprint2.data.api.di;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.data.api.google.GooglePhotoService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import env.AppPreferences;

public final class ApiModule_ProvideGooglePhotoServiceFactory implements Provider {
  private final Provider clientProvider;

  private final Provider moshiProvider;

  private final Provider envVarProvider;

  public ApiModule_ProvideGooglePhotoServiceFactory(Provider clientProvider,
      Provider moshiProvider, Provider envVarProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.envVarProvider = envVarProvider;
  }

  @Override
  public GooglePhotoService get() {
    // Arguments are taken in client, Moshi, preferences order; each raw result is cast, so a
    // provider bound to the wrong type fails with ClassCastException before any service is built.
    return provideGooglePhotoService((OkHttpClient) clientProvider.get(), (Moshi) moshiProvider.get(),
        (AppPreferences) envVarProvider.get());
  }

  public static ApiModule_ProvideGooglePhotoServiceFactory create(Provider clientProvider,
      Provider moshiProvider, Provider envVarProvider) {
    return new ApiModule_ProvideGooglePhotoServiceFactory(clientProvider, moshiProvider, envVarProvider);
  }

  public static GooglePhotoService provideGooglePhotoService(OkHttpClient client, Moshi moshi,
      AppPreferences envVar) {
    GooglePhotoService service = ApiModule.INSTANCE.provideGooglePhotoService(client, moshi, envVar);
    // null check on the provided instance
    j3_2.z(service);
    return service;
  }
}
