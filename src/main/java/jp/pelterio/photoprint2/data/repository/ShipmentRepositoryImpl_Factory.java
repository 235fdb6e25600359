/*
 * Builds ShipmentRepositoryImpl objects from a ShipmentClient, a CoroutineDispatcher and a Moshi
 * instance held behind providers. Construction happens only in get() or in a direct newInstance()
 * call. Each get() resolves the three providers once and constructs a new repository from them.
 */
package jp.pelterio.photoprint2.data.repository;

import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.data.api.shipment.ShipmentClient;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ShipmentRepositoryImpl_Factory implements Provider<ShipmentRepositoryImpl> {
  private final Provider<ShipmentClient> shipmentClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Providers are stored as given with no null checks, so a missing binding shows up as a
   * NullPointerException at the first get().
   */
  public ShipmentRepositoryImpl_Factory(Provider<ShipmentClient> shipmentClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Moshi> moshiProvider) {
    this.shipmentClientProvider = shipmentClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ShipmentRepositoryImpl get() {
    // Evaluated left to right: client, then dispatcher, then Moshi.
    return newInstance(shipmentClientProvider.get(), dispatcherProvider.get(), moshiProvider.get());
  }

  public static ShipmentRepositoryImpl_Factory create(
      Provider<ShipmentClient> shipmentClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Moshi> moshiProvider) {
    return new ShipmentRepositoryImpl_Factory(shipmentClientProvider, dispatcherProvider, moshiProvider);
  }

  public static ShipmentRepositoryImpl newInstance(ShipmentClient shipmentClient,
      CoroutineDispatcher dispatcher, Moshi moshi) {
    return new ShipmentRepositoryImpl(shipmentClient, dispatcher, moshi);
  }
}
