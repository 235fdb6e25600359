package jp.pelterio.photoprint2.data.api.startup;

import com.squareup.moshi.Moshi;

import pc.a_2;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a StartupClientImpl from three providers; each get() call asks every provider again, so
 * sharing depends on those providers.
 */
public final class StartupClientImpl_Factory implements a_2 {
  private final a_2 startupServiceProvider;

  private final a_2 dispatcherProvider;

  private final a_2 moshiProvider;

  public StartupClientImpl_Factory(a_2 startupServiceProvider,
      a_2 dispatcherProvider, a_2 moshiProvider) {
    this.startupServiceProvider = startupServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  public static StartupClientImpl_Factory create(a_2 startupServiceProvider,
      a_2 dispatcherProvider, a_2 moshiProvider) {
    return new StartupClientImpl_Factory(startupServiceProvider, dispatcherProvider, moshiProvider);
  }

  /**
   * Direct construction path that bypasses the providers when the dependencies are already in
   * hand.
   */
  public static StartupClientImpl newInstance(StartupService startupService, CoroutineDispatcher dispatcher,
      Moshi moshi) {
    return new StartupClientImpl(startupService, dispatcher, moshi);
  }

  @Override
  public StartupClientImpl get() {
    // The casts fail with ClassCastException if a provider is wired to the wrong type.
    return newInstance((StartupService) startupServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (Moshi) moshiProvider.get());
  }
}
