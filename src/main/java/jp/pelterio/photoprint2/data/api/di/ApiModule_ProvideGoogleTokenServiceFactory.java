/*
 * Produces a GoogleTokenService for injection: get() asks the client, Moshi and preferences
 * providers for their current values and delegates construction to ApiModule.INSTANCE, while
 * create() only stores the three providers for later. No Lazy is used, so all three dependencies
 * exist before the service is made.
 */
package jp.pelterio.photoprint2.data.api.di;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.data.api.google.GoogleTokenService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import env.AppPreferences;

public final class ApiModule_ProvideGoogleTokenServiceFactory implements Provider {
  private final Provider clientProvider;

  private final Provider moshiProvider;

  private final Provider envVarProvider;

  public ApiModule_ProvideGoogleTokenServiceFactory(Provider clientProvider,
      Provider moshiProvider, Provider envVarProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.envVarProvider = envVarProvider;
  }

  @Override
  public GoogleTokenService get() {
    // The providers are queried client first, then Moshi, then preferences; if any of them throws,
    // the chain stops here and ApiModule is never reached.
    return provideGoogleTokenService((OkHttpClient) clientProvider.get(), (Moshi) moshiProvider.get(),
        (AppPreferences) envVarProvider.get());
  }

  public static ApiModule_ProvideGoogleTokenServiceFactory create(Provider clientProvider,
      Provider moshiProvider, Provider envVarProvider) {
    return new ApiModule_ProvideGoogleTokenServiceFactory(clientProvider, moshiProvider, envVarProvider);
  }

  public static GoogleTokenService provideGoogleTokenService(OkHttpClient client, Moshi moshi,
      AppPreferences envVar) {
    GoogleTokenService service = ApiModule.INSTANCE.provideGoogleTokenService(client, moshi, envVar);
    // null check on the provided instance
    j3_2.z(service);
    return service;
  }
}
