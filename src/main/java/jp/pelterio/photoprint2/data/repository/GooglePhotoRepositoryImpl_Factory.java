/*
 * Wires a GooglePhotoRepositoryImpl from five providers: Android Context, GooglePhotoClient,
 * ScrollPropertyRepository, StartupInfo and CoroutineDispatcher. The constructor and create() only
 * store the providers, so nothing is resolved until get(). Each get() asks all five providers once
 * and hands the results to newInstance(). newInstance() passes them to the repository constructor
 * in the same order.
 */
package jp.pelterio.photoprint2.data.repository;

import android.content.Context;

import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.data.api.google.GooglePhotoClient;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GooglePhotoRepositoryImpl_Factory implements Provider<GooglePhotoRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GooglePhotoClient> googlePhotoClientProvider;

  private final Provider<ScrollPropertyRepository> scrollPropertyRepositoryProvider;

  private final Provider<StartupInfo> startupInfoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * No null checks: a null provider is kept and fails with a NullPointerException on the first
   * get().
   */
  public GooglePhotoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<GooglePhotoClient> googlePhotoClientProvider,
      Provider<ScrollPropertyRepository> scrollPropertyRepositoryProvider,
      Provider<StartupInfo> startupInfoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.googlePhotoClientProvider = googlePhotoClientProvider;
    this.scrollPropertyRepositoryProvider = scrollPropertyRepositoryProvider;
    this.startupInfoProvider = startupInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GooglePhotoRepositoryImpl get() {
    // Providers are queried left to right, Context first and dispatcher last. If one throws, the
    // later providers are not asked and no repository is built.
    return newInstance(contextProvider.get(), googlePhotoClientProvider.get(), scrollPropertyRepositoryProvider.get(), startupInfoProvider.get(), dispatcherProvider.get());
  }

  public static GooglePhotoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<GooglePhotoClient> googlePhotoClientProvider,
      Provider<ScrollPropertyRepository> scrollPropertyRepositoryProvider,
      Provider<StartupInfo> startupInfoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GooglePhotoRepositoryImpl_Factory(contextProvider, googlePhotoClientProvider, scrollPropertyRepositoryProvider, startupInfoProvider, dispatcherProvider);
  }

  /**
   * Forwards its arguments positionally, so any reordering here or in the repository constructor
   * has to be made in both places together.
   */
  public static GooglePhotoRepositoryImpl newInstance(Context context,
      GooglePhotoClient googlePhotoClient, ScrollPropertyRepository scrollPropertyRepository,
      StartupInfo startupInfo, CoroutineDispatcher dispatcher) {
    return new GooglePhotoRepositoryImpl(context, googlePhotoClient, scrollPropertyRepository, startupInfo, dispatcher);
  }
}
