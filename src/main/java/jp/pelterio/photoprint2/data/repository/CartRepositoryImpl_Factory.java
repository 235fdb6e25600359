/*
 * Assembles a CartRepositoryImpl from a CartClient and a CoroutineDispatcher supplied by
 * providers. create() and the constructor store the providers without checking them. get()
 * resolves both on each call and passes them to newInstance(), which callers can also use directly
 * when the two objects are already at hand.
 */
package jp.pelterio.photoprint2.data.repository;

import jp.pelterio.photoprint2.data.api.cart.CartClient;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CartRepositoryImpl_Factory implements Provider<CartRepositoryImpl> {
  private final Provider<CartClient> cartClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CartRepositoryImpl_Factory(Provider<CartClient> cartClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cartClientProvider = cartClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // Each get() yields a new CartRepositoryImpl; whether the client and dispatcher are shared
    // between repositories depends on what the providers return.
    return newInstance(cartClientProvider.get(), dispatcherProvider.get());
  }

  public static CartRepositoryImpl_Factory create(Provider<CartClient> cartClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CartRepositoryImpl_Factory(cartClientProvider, dispatcherProvider);
  }

  public static CartRepositoryImpl newInstance(CartClient cartClient,
      CoroutineDispatcher dispatcher) {
    return new CartRepositoryImpl(cartClient, dispatcher);
  }
}
