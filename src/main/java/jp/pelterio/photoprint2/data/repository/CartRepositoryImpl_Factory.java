package jp.pelterio.photoprint2.data.repository;

import jp.pelterio.photoprint2.data.api.cart.CartClient;

import di.ObjectProvider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provider for CartRepositoryImpl. The client and dispatcher are resolved anew on every get().
 */
public final class CartRepositoryImpl_Factory implements ObjectProvider<CartRepositoryImpl> {
  private final ObjectProvider<CartClient> cartClientProvider;

  private final ObjectProvider<CoroutineDispatcher> dispatcherProvider;

  public CartRepositoryImpl_Factory(ObjectProvider<CartClient> cartClientProvider,
      ObjectProvider<CoroutineDispatcher> dispatcherProvider) {
    this.cartClientProvider = cartClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // Arguments are resolved left to right, client first. Keep the order in step with the
    // constructor's parameter order.
    return newInstance(cartClientProvider.get(), dispatcherProvider.get());
  }

  public static CartRepositoryImpl_Factory create(ObjectProvider<CartClient> cartClientProvider,
      ObjectProvider<CoroutineDispatcher> dispatcherProvider) {
    return new CartRepositoryImpl_Factory(cartClientProvider, dispatcherProvider);
  }

  public static CartRepositoryImpl newInstance(CartClient cartClient,
      CoroutineDispatcher dispatcher) {
    return new CartRepositoryImpl(cartClient, dispatcher);
  }
}
