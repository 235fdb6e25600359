/*
 * Assembles a StartupRepositoryImpl from six providers: Android Context, StartupClient,
 * PhotoAppPrefs, Moshi, AppPreferences and a CoroutineDispatcher. The constructor and create()
 * just keep the providers. get() resolves each one once per call and passes the results to
 * newInstance(), which calls the repository constructor in the same positional order.
 */
package jp.pelterio.photoprint2.data.repository;

import android.content.Context;

import com.squareup.moshi.Moshi;

import env.AppPreferences;
import jp.pelterio.photoprint2.data.api.startup.StartupClient;
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class StartupRepositoryImpl_Factory implements Provider<StartupRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<StartupClient> startupClientProvider;

  private final Provider<PhotoAppPrefs> photoAppPrefsProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Holds the AppPreferences provider under the name envVarProvider; the value it yields reaches
   * the repository as its envVar argument.
   */
  private final Provider<AppPreferences> envVarProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StartupRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<StartupClient> startupClientProvider,
      Provider<PhotoAppPrefs> photoAppPrefsProvider, Provider<Moshi> moshiProvider,
      Provider<AppPreferences> envVarProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.startupClientProvider = startupClientProvider;
    this.photoAppPrefsProvider = photoAppPrefsProvider;
    this.moshiProvider = moshiProvider;
    this.envVarProvider = envVarProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StartupRepositoryImpl get() {
    // Six provider calls run left to right from Context to dispatcher. A failure in any of them
    // aborts before the later providers are asked, and every successful call yields a new
    // repository.
    return newInstance(contextProvider.get(), startupClientProvider.get(), photoAppPrefsProvider.get(), moshiProvider.get(), envVarProvider.get(), dispatcherProvider.get());
  }

  public static StartupRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<StartupClient> startupClientProvider,
      Provider<PhotoAppPrefs> photoAppPrefsProvider, Provider<Moshi> moshiProvider,
      Provider<AppPreferences> envVarProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StartupRepositoryImpl_Factory(contextProvider, startupClientProvider, photoAppPrefsProvider, moshiProvider, envVarProvider, dispatcherProvider);
  }

  /**
   * Forwards all six arguments unchanged, so callers that already hold the dependencies can build
   * a repository without providers.
   */
  public static StartupRepositoryImpl newInstance(Context context, StartupClient startupClient,
      PhotoAppPrefs photoAppPrefs, Moshi moshi, AppPreferences envVar,
      CoroutineDispatcher dispatcher) {
    return new StartupRepositoryImpl(context, startupClient, photoAppPrefs, moshi, envVar, dispatcher);
  }
}
