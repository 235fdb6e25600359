/*
 * Builds PointRepositoryImpl objects from a CartClient, a CoroutineDispatcher and a Moshi
 * instance, each obtained from a provider. The factory keeps only the providers. Every get()
 * resolves all three and passes them to newInstance(), which constructs a new repository.
 */
package jp.pelterio.photoprint2.data.repository;

import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.data.api.cart.CartClient;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PointRepositoryImpl_Factory implements Provider<PointRepositoryImpl> {
  private final Provider<CartClient> cartClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * The parameter order is client, dispatcher, Moshi, the same order used by get(), create() and
   * the repository constructor; keep all four aligned when adding a dependency.
   */
  public PointRepositoryImpl_Factory(Provider<CartClient> cartClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Moshi> moshiProvider) {
    this.cartClientProvider = cartClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PointRepositoryImpl get() {
    return newInstance(cartClientProvider.get(), dispatcherProvider.get(), moshiProvider.get());
  }

  public static PointRepositoryImpl_Factory create(Provider<CartClient> cartClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Moshi> moshiProvider) {
    return new PointRepositoryImpl_Factory(cartClientProvider, dispatcherProvider, moshiProvider);
  }

  public static PointRepositoryImpl newInstance(CartClient cartClient,
      CoroutineDispatcher dispatcher, Moshi moshi) {
    return new PointRepositoryImpl(cartClient, dispatcher, moshi);
  }
}
