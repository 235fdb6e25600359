/*
 * Builds GoogleTokenRepositoryImpl instances from a Context, a GoogleRevokeClient, a
 * GoogleTokenClient, PhotoAppPrefs and a CoroutineDispatcher, each held behind a Provider.
 * Construction is deferred: the factory only keeps the providers until get() resolves all five and
 * calls newInstance(). newInstance() then invokes the repository constructor with them in the
 * declared order.
 */
package jp.pelterio.photoprint2.data.repository;

import android.content.Context;

import jp.pelterio.photoprint2.data.api.google.GoogleRevokeClient;
import jp.pelterio.photoprint2.data.api.google.GoogleTokenClient;
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GoogleTokenRepositoryImpl_Factory implements Provider<GoogleTokenRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GoogleRevokeClient> googleRevokeClientProvider;

  /**
   * The revoke and token clients are distinct types, so mixing up their positions in create() or
   * newInstance() fails to compile rather than silently swapping them.
   */
  private final Provider<GoogleTokenClient> googleTokenClientProvider;

  private final Provider<PhotoAppPrefs> photoAppPrefsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GoogleTokenRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<GoogleRevokeClient> googleRevokeClientProvider,
      Provider<GoogleTokenClient> googleTokenClientProvider,
      Provider<PhotoAppPrefs> photoAppPrefsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.googleRevokeClientProvider = googleRevokeClientProvider;
    this.googleTokenClientProvider = googleTokenClientProvider;
    this.photoAppPrefsProvider = photoAppPrefsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoogleTokenRepositoryImpl get() {
    // Each call returns a new repository. Providers run left to right, and an exception from any
    // of them aborts construction before the later ones are asked.
    return newInstance(contextProvider.get(), googleRevokeClientProvider.get(), googleTokenClientProvider.get(), photoAppPrefsProvider.get(), dispatcherProvider.get());
  }

  public static GoogleTokenRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<GoogleRevokeClient> googleRevokeClientProvider,
      Provider<GoogleTokenClient> googleTokenClientProvider,
      Provider<PhotoAppPrefs> photoAppPrefsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GoogleTokenRepositoryImpl_Factory(contextProvider, googleRevokeClientProvider, googleTokenClientProvider, photoAppPrefsProvider, dispatcherProvider);
  }

  /**
   * Usable without providers when all five objects already exist; arguments are passed through
   * unchanged.
   */
  public static GoogleTokenRepositoryImpl newInstance(Context context,
      GoogleRevokeClient googleRevokeClient, GoogleTokenClient googleTokenClient,
      PhotoAppPrefs photoAppPrefs, CoroutineDispatcher dispatcher) {
    return new GoogleTokenRepositoryImpl(context, googleRevokeClient, googleTokenClient, photoAppPrefs, dispatcher);
  }
}
