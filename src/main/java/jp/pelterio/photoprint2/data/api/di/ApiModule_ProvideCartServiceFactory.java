/*
 * Supplies a CartService by taking an OkHttpClient and a Moshi from their providers, wrapping the
 * startup-info provider in a Lazy, and passing all three to ApiModule.INSTANCE. The instance from
 * create() serves as a Provider, while the static provideCartService can be called directly with
 * ready arguments.
 */
package jp.pelterio.photoprint2.data.api.di;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.data.api.cart.CartService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

public final class ApiModule_ProvideCartServiceFactory implements Provider {
  private final Provider clientProvider;

  private final Provider moshiProvider;

  private final Provider startupInfoProvider;

  public ApiModule_ProvideCartServiceFactory(Provider clientProvider,
      Provider moshiProvider, Provider startupInfoProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.startupInfoProvider = startupInfoProvider;
  }

  @Override
  public CartService get() {
    // The raw Provider results are cast, so a provider bound to another type throws
    // ClassCastException here; DoubleCheck.lazy defers startupInfoProvider until the Lazy's first
    // get() and caches that result.
    return provideCartService((OkHttpClient) clientProvider.get(), (Moshi) moshiProvider.get(),
        DoubleCheck.lazy(startupInfoProvider));
  }

  public static ApiModule_ProvideCartServiceFactory create(Provider clientProvider,
      Provider moshiProvider, Provider startupInfoProvider) {
    return new ApiModule_ProvideCartServiceFactory(clientProvider, moshiProvider, startupInfoProvider);
  }

  public static CartService provideCartService(OkHttpClient client, Moshi moshi,
      Lazy startupInfo) {
    CartService service = ApiModule.INSTANCE.provideCartService(client, moshi, startupInfo);
    // null check on the provided instance
    j3_2.z(service);
    return service;
  }
}
