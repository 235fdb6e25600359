package jp.pelterio.photoprint2.data.api.google;

import com.squareup.moshi.Moshi;

import pc.a_2;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a GoogleRevokeClientImpl from three providers; each get() call asks every provider again,
 * so whether instances are shared depends on those providers.
 */
public final class GoogleRevokeClientImpl_Factory implements a_2 {
  private final a_2 googleRevokeServiceProvider;

  private final a_2 dispatcherProvider;

  private final a_2 moshiProvider;

  public GoogleRevokeClientImpl_Factory(a_2 googleRevokeServiceProvider,
      a_2 dispatcherProvider, a_2 moshiProvider) {
    this.googleRevokeServiceProvider = googleRevokeServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  public static GoogleRevokeClientImpl_Factory create(a_2 googleRevokeServiceProvider,
      a_2 dispatcherProvider, a_2 moshiProvider) {
    return new GoogleRevokeClientImpl_Factory(googleRevokeServiceProvider, dispatcherProvider, moshiProvider);
  }

  /**
   * Direct construction path that bypasses the providers, usable when the three dependencies are
   * already in hand.
   */
  public static GoogleRevokeClientImpl newInstance(GoogleRevokeService googleRevokeService,
      CoroutineDispatcher dispatcher, Moshi moshi) {
    return new GoogleRevokeClientImpl(googleRevokeService, dispatcher, moshi);
  }

  @Override
  public GoogleRevokeClientImpl get() {
    // The casts fail with ClassCastException if a provider is wired to the wrong type.
    return newInstance((GoogleRevokeService) googleRevokeServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (Moshi) moshiProvider.get());
  }
}
