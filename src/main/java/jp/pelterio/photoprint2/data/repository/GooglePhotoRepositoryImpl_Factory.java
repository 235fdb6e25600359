package jp.pelterio.photoprint2.data.repository;

import android.content.Context;

import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.data.api.google.GooglePhotoClient;

import di.ObjectProvider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provider for GooglePhotoRepositoryImpl. Five dependencies are held as providers, so none of them
 * is created until get() runs.
 */
public final class GooglePhotoRepositoryImpl_Factory implements ObjectProvider<GooglePhotoRepositoryImpl> {
  private final ObjectProvider<Context> contextProvider;

  private final ObjectProvider<GooglePhotoClient> googlePhotoClientProvider;

  private final ObjectProvider<ScrollPropertyRepository> scrollPropertyRepositoryProvider;

  private final ObjectProvider<StartupInfo> startupInfoProvider;

  private final ObjectProvider<CoroutineDispatcher> dispatcherProvider;

  public GooglePhotoRepositoryImpl_Factory(ObjectProvider<Context> contextProvider,
      ObjectProvider<GooglePhotoClient> googlePhotoClientProvider,
      ObjectProvider<ScrollPropertyRepository> scrollPropertyRepositoryProvider,
      ObjectProvider<StartupInfo> startupInfoProvider,
      ObjectProvider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.googlePhotoClientProvider = googlePhotoClientProvider;
    this.scrollPropertyRepositoryProvider = scrollPropertyRepositoryProvider;
    this.startupInfoProvider = startupInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GooglePhotoRepositoryImpl get() {
    // Each provider is asked once per call, in constructor order. A new repository is returned
    // each time, and no instance is reused here.
    return newInstance(contextProvider.get(), googlePhotoClientProvider.get(), scrollPropertyRepositoryProvider.get(), startupInfoProvider.get(), dispatcherProvider.get());
  }

  public static GooglePhotoRepositoryImpl_Factory create(ObjectProvider<Context> contextProvider,
      ObjectProvider<GooglePhotoClient> googlePhotoClientProvider,
      ObjectProvider<ScrollPropertyRepository> scrollPropertyRepositoryProvider,
      ObjectProvider<StartupInfo> startupInfoProvider,
      ObjectProvider<CoroutineDispatcher> dispatcherProvider) {
    return new GooglePhotoRepositoryImpl_Factory(contextProvider, googlePhotoClientProvider, scrollPropertyRepositoryProvider, startupInfoProvider, dispatcherProvider);
  }

  /**
   * The parameter order must match the GooglePhotoRepositoryImpl constructor. Several arguments
   * have distinct types, so swapping them fails to compile rather than misbinding.
   */
  public static GooglePhotoRepositoryImpl newInstance(Context context,
      GooglePhotoClient googlePhotoClient, ScrollPropertyRepository scrollPropertyRepository,
      StartupInfo startupInfo, CoroutineDispatcher dispatcher) {
    return new GooglePhotoRepositoryImpl(context, googlePhotoClient, scrollPropertyRepository, startupInfo, dispatcher);
  }
}
