/*
 * Supplies GooglePhotoClientImpl instances to a javax.inject dependency graph. It keeps three
 * providers, for the photo service, the coroutine dispatcher and the Moshi instance, and get()
 * resolves them in that order and passes them to newInstance.
 */
package jp.pelterio.photoprint2.data.api.google;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GooglePhotoClientImpl_Factory implements Provider {
  private final Provider googlePhotoServiceProvider;

  private final Provider dispatcherProvider;

  private final Provider moshiProvider;

  public GooglePhotoClientImpl_Factory(Provider googlePhotoServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    this.googlePhotoServiceProvider = googlePhotoServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moshiProvider = moshiProvider;
  }

  public static GooglePhotoClientImpl_Factory create(Provider googlePhotoServiceProvider,
      Provider dispatcherProvider, Provider moshiProvider) {
    return new GooglePhotoClientImpl_Factory(googlePhotoServiceProvider, dispatcherProvider, moshiProvider);
  }

  public static GooglePhotoClientImpl newInstance(GooglePhotoService googlePhotoService,
      CoroutineDispatcher dispatcher, Moshi moshi) {
    return new GooglePhotoClientImpl(googlePhotoService, dispatcher, moshi);
  }

  /**
   * Every call asks each provider again and builds a new client, so any sharing depends on those
   * providers. A provider that returns the wrong type fails here with ClassCastException from the
   * cast.
   */
  @Override
  public GooglePhotoClientImpl get() {
    return newInstance((GooglePhotoService) googlePhotoServiceProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (Moshi) moshiProvider.get());
  }
}
