/*
 * Hands out GoogleTokenClientImpl objects through the javax.inject Provider contract, holding
 * providers for the token service, the dispatcher and Moshi.
 */
package jp.pelterio.photoprint2.data.api.google;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GoogleTokenClientImpl_Factory implements Provider {
  private final Provider googleTokenServiceProvider;

  private final Provider dispatcherProvider;

  private final Provider moshiProvider;

  public GoogleTokenClientImpl_Factory(Provider googleTokenServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    this.googleTokenServiceProvider = googleTokenServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  public static GoogleTokenClientImpl_Factory create(Provider googleTokenServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    return new GoogleTokenClientImpl_Factory(googleTokenServiceProvider, dispatcherProvider, moshiProvider);
  }

  /**
   * Builds the client directly from values that are already resolved; get() routes through it.
   */
  public static GoogleTokenClientImpl newInstance(GoogleTokenService googleTokenService,
      CoroutineDispatcher dispatcher, Moshi moshi) {
    return new GoogleTokenClientImpl(googleTokenService, dispatcher, moshi);
  }

  /**
   * Resolves each provider on every call, in service, dispatcher, Moshi order, so each call yields
   * a separate client. The casts from the raw Provider type throw if a binding supplies another
   * type.
   */
  @Override
  public GoogleTokenClientImpl get() {
    return newInstance((GoogleTokenService) googleTokenServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (Moshi) moshiProvider.get());
  }
}
