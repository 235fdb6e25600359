/*
 * Creates StartupClientImpl on demand from providers of the startup service, a coroutine
 * dispatcher and Moshi; create() and the constructor only store them.
 */
package jp.pelterio.photoprint2.data.api.startup;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StartupClientImpl_Factory implements Provider {
  private final Provider startupServiceProvider;

  private final Provider dispatcherProvider;

  private final Provider moshiProvider;

  public StartupClientImpl_Factory(Provider startupServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    this.startupServiceProvider = startupServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  public static StartupClientImpl_Factory create(Provider startupServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    return new StartupClientImpl_Factory(startupServiceProvider, dispatcherProvider, moshiProvider);
  }

  public static StartupClientImpl newInstance(StartupService startupService, CoroutineDispatcher dispatcher,
      Moshi moshi) {
    return new StartupClientImpl(startupService, dispatcher, moshi);
  }

  /**
   * Each call resolves all three providers once, casts them from the raw Provider type and builds
   * a fresh client through newInstance. A wrongly typed binding throws ClassCastException here.
   */
  @Override
  public StartupClientImpl get() {
    return newInstance((StartupService) startupServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (Moshi) moshiProvider.get());
  }
}
