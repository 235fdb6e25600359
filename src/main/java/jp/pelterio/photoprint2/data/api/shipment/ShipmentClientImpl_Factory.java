/*
 * Provides ShipmentClientImpl for the dependency graph. The three stored providers are resolved
 * only in get(), which passes the shipment service, the coroutine dispatcher and the Moshi
 * instance to newInstance.
 */
package jp.pelterio.photoprint2.data.api.shipment;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ShipmentClientImpl_Factory implements Provider {
  private final Provider shipmentServiceProvider;

  private final Provider dispatcherProvider;

  private final Provider moshiProvider;

  public ShipmentClientImpl_Factory(Provider shipmentServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    this.shipmentServiceProvider = shipmentServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  public static ShipmentClientImpl_Factory create(Provider shipmentServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    return new ShipmentClientImpl_Factory(shipmentServiceProvider, dispatcherProvider, moshiProvider);
  }

  public static ShipmentClientImpl newInstance(ShipmentService shipmentService,
      CoroutineDispatcher dispatcher, Moshi moshi) {
    return new ShipmentClientImpl(shipmentService, dispatcher, moshi);
  }

  /**
   * Nothing is cached: every call resolves the providers afresh and constructs a new client. A
   * provider that yields an unexpected type fails at the cast with ClassCastException.
   */
  @Override
  public ShipmentClientImpl get() {
    return newInstance((ShipmentService) shipmentServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (Moshi) moshiProvider.get());
  }
}
