/*
 * Supplies UploadClientImpl through the Provider contract, resolving its upload service,
 * dispatcher and Moshi providers only inside get().
 */
package jp.pelterio.photoprint2.data.api.upload;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UploadClientImpl_Factory implements Provider {
  private final Provider uploadServiceProvider;

  private final Provider dispatcherProvider;

  private final Provider moshiProvider;

  public UploadClientImpl_Factory(Provider uploadServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    this.uploadServiceProvider = uploadServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  public static UploadClientImpl_Factory create(Provider uploadServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    return new UploadClientImpl_Factory(uploadServiceProvider, dispatcherProvider, moshiProvider);
  }

  /**
   * Direct construction path that get() delegates to once its three values are resolved.
   */
  public static UploadClientImpl newInstance(UploadService uploadService, CoroutineDispatcher dispatcher,
      Moshi moshi) {
    return new UploadClientImpl(uploadService, dispatcher, moshi);
  }

  /**
   * Returns a new client on every call, since nothing is cached here. The raw providers are cast,
   * so a binding of the wrong type fails with ClassCastException.
   */
  @Override
  public UploadClientImpl get() {
    return newInstance((UploadService) uploadServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (Moshi) moshiProvider.get());
  }
}
