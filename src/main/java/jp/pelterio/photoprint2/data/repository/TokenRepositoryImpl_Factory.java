/*
 * Builds TokenRepositoryImpl objects from a CartClient, PhotoAppPrefs, AppPreferences and a
 * CoroutineDispatcher, each behind a provider. The factory only stores the providers. get()
 * resolves all four once per call, in that order, and passes them to newInstance(), which
 * constructs a new repository.
 */
package jp.pelterio.photoprint2.data.repository;

import jp.pelterio.photoprint2.data.api.cart.CartClient;
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs;

import env.AppPreferences;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TokenRepositoryImpl_Factory implements Provider<TokenRepositoryImpl> {
  private final Provider<CartClient> cartClientProvider;

  private final Provider<PhotoAppPrefs> photoAppPrefsProvider;

  /**
   * AppPreferences arrives through envVarProvider, the same type StartupRepositoryImpl_Factory
   * takes, so one AppPreferences binding can serve both factories.
   */
  private final Provider<AppPreferences> envVarProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * No argument is checked; a null provider fails with a NullPointerException only when get()
   * calls it.
   */
  public TokenRepositoryImpl_Factory(Provider<CartClient> cartClientProvider,
      Provider<PhotoAppPrefs> photoAppPrefsProvider,
      Provider<AppPreferences> envVarProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cartClientProvider = cartClientProvider;
    this.photoAppPrefsProvider = photoAppPrefsProvider;
    this.envVarProvider = envVarProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    return newInstance(cartClientProvider.get(), photoAppPrefsProvider.get(), envVarProvider.get(), dispatcherProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(Provider<CartClient> cartClientProvider,
      Provider<PhotoAppPrefs> photoAppPrefsProvider,
      Provider<AppPreferences> envVarProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TokenRepositoryImpl_Factory(cartClientProvider, photoAppPrefsProvider, envVarProvider, dispatcherProvider);
  }

  /**
   * The argument order matches get() and the repository constructor.
   */
  public static TokenRepositoryImpl newInstance(CartClient cartClient, PhotoAppPrefs photoAppPrefs,
      AppPreferences envVar, CoroutineDispatcher dispatcher) {
    return new TokenRepositoryImpl(cartClient, photoAppPrefs, envVar, dispatcher);
  }
}
