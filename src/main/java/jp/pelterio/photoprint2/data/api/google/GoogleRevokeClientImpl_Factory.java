/*
 * Builds GoogleRevokeClientImpl for injection from three providers: the revoke service, a
 * coroutine dispatcher and a Moshi instance. The constructor and create() only store the
 * providers, and nothing is resolved until get().
 */
package jp.pelterio.photoprint2.data.api.google;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GoogleRevokeClientImpl_Factory implements Provider {
  private final Provider googleRevokeServiceProvider;

  private final Provider dispatcherProvider;

  private final Provider moshiProvider;

  public GoogleRevokeClientImpl_Factory(Provider googleRevokeServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    this.googleRevokeServiceProvider = googleRevokeServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  public static GoogleRevokeClientImpl_Factory create(Provider googleRevokeServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    return new GoogleRevokeClientImpl_Factory(googleRevokeServiceProvider, dispatcherProvider, moshiProvider);
  }

  public static GoogleRevokeClientImpl newInstance(GoogleRevokeService googleRevokeService,
      CoroutineDispatcher dispatcher, Moshi moshi) {
    return new GoogleRevokeClientImpl(googleRevokeService, dispatcher, moshi);
  }

  /**
   * Each get() pulls all three dependencies again in constructor order and returns a new client.
   * The raw Provider fields are cast, so a provider of the wrong type fails here with
   * ClassCastException.
   */
  @Override
  public GoogleRevokeClientImpl get() {
    return newInstance((GoogleRevokeService) googleRevokeServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (Moshi) moshiProvider.get());
  }
}
