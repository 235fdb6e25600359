package jp.pelterio.photoprint2.data.repository;

import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.data.api.shipment.ShipmentClient;

import di.ObjectProvider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provider for ShipmentRepositoryImpl. The ShipmentClient, dispatcher and Moshi are resolved on
 * every get().
 */
public final class ShipmentRepositoryImpl_Factory implements ObjectProvider<ShipmentRepositoryImpl> {
  private final ObjectProvider<ShipmentClient> shipmentClientProvider;

  private final ObjectProvider<CoroutineDispatcher> dispatcherProvider;

  private final ObjectProvider<Moshi> moshiProvider;

  public ShipmentRepositoryImpl_Factory(ObjectProvider<ShipmentClient> shipmentClientProvider,
      ObjectProvider<CoroutineDispatcher> dispatcherProvider,
      ObjectProvider<Moshi> moshiProvider) {
    this.shipmentClientProvider = shipmentClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ShipmentRepositoryImpl get() {
    return newInstance(shipmentClientProvider.get(), dispatcherProvider.get(), moshiProvider.get());
  }

  public static ShipmentRepositoryImpl_Factory create(
      ObjectProvider<ShipmentClient> shipmentClientProvider,
      ObjectProvider<CoroutineDispatcher> dispatcherProvider,
      ObjectProvider<Moshi> moshiProvider) {
    return new ShipmentRepositoryImpl_Factory(shipmentClientProvider, dispatcherProvider, moshiProvider);
  }

  public static ShipmentRepositoryImpl newInstance(ShipmentClient shipmentClient,
      CoroutineDispatcher dispatcher, Moshi moshi) {
    return new ShipmentRepositoryImpl(shipmentClient, dispatcher, moshi);
  }
}
