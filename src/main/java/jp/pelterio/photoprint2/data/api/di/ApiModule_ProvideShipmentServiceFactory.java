/*
 * Produces a ShipmentService from an OkHttpClient, a Moshi and a deferred startup-info handle,
 * mirroring the cart factory's inputs, and delegates construction to ApiModule.INSTANCE. The two
 * eager dependencies are requested on each get(); the third is only wrapped.
 */
package jp.pelterio.photoprint2.data.api.di;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.data.api.shipment.ShipmentService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

public final class ApiModule_ProvideShipmentServiceFactory implements Provider {
  private final Provider clientProvider;

  private final Provider moshiProvider;

  private final Provider startupInfoProvider;

  public ApiModule_ProvideShipmentServiceFactory(Provider clientProvider,
      Provider moshiProvider, Provider startupInfoProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.startupInfoProvider = startupInfoProvider;
  }

  @Override
  public ShipmentService get() {
    // A fresh DoubleCheck is made on every get(), so each call's Lazy memoizes on its own, and the
    // startup info may be fetched once per call rather than once overall.
    return provideShipmentService((OkHttpClient) clientProvider.get(), (Moshi) moshiProvider.get(),
        DoubleCheck.lazy(startupInfoProvider));
  }

  public static ApiModule_ProvideShipmentServiceFactory create(
      Provider clientProvider, Provider moshiProvider,
      Provider startupInfoProvider) {
    return new ApiModule_ProvideShipmentServiceFactory(clientProvider, moshiProvider, startupInfoProvider);
  }

  public static ShipmentService provideShipmentService(OkHttpClient client, Moshi moshi,
      Lazy startupInfo) {
    ShipmentService service = ApiModule.INSTANCE.provideShipmentService(client, moshi, startupInfo);
    // null check on the provided instance
    j3_2.z(service);
    return service;
  }
}
