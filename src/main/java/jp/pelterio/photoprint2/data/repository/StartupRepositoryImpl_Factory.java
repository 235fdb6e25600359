package jp.pelterio.photoprint2.data.repository;

import android.content.Context;

import com.squareup.moshi.Moshi;

import env.AppPreferences;
import jp.pelterio.photoprint2.data.api.startup.StartupClient;
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs;

import di.ObjectProvider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provider for StartupRepositoryImpl. The AppPreferences dependency is stored under the name
 * envVar throughout.
 */
public final class StartupRepositoryImpl_Factory implements ObjectProvider<StartupRepositoryImpl> {
  private final ObjectProvider<Context> contextProvider;

  private final ObjectProvider<StartupClient> startupClientProvider;

  private final ObjectProvider<PhotoAppPrefs> photoAppPrefsProvider;

  private final ObjectProvider<Moshi> moshiProvider;

  private final ObjectProvider<AppPreferences> envVarProvider;

  private final ObjectProvider<CoroutineDispatcher> dispatcherProvider;

  public StartupRepositoryImpl_Factory(ObjectProvider<Context> contextProvider,
      ObjectProvider<StartupClient> startupClientProvider,
      ObjectProvider<PhotoAppPrefs> photoAppPrefsProvider, ObjectProvider<Moshi> moshiProvider,
      ObjectProvider<AppPreferences> envVarProvider,
      ObjectProvider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.startupClientProvider = startupClientProvider;
    this.photoAppPrefsProvider = photoAppPrefsProvider;
    this.moshiProvider = moshiProvider;
    this.envVarProvider = envVarProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StartupRepositoryImpl get() {
    // Six providers are resolved per call, in constructor order. A new StartupRepositoryImpl is
    // returned each time.
    return newInstance(contextProvider.get(), startupClientProvider.get(), photoAppPrefsProvider.get(), moshiProvider.get(), envVarProvider.get(), dispatcherProvider.get());
  }

  public static StartupRepositoryImpl_Factory create(ObjectProvider<Context> contextProvider,
      ObjectProvider<StartupClient> startupClientProvider,
      ObjectProvider<PhotoAppPrefs> photoAppPrefsProvider, ObjectProvider<Moshi> moshiProvider,
      ObjectProvider<AppPreferences> envVarProvider,
      ObjectProvider<CoroutineDispatcher> dispatcherProvider) {
    return new StartupRepositoryImpl_Factory(contextProvider, startupClientProvider, photoAppPrefsProvider, moshiProvider, envVarProvider, dispatcherProvider);
  }

  /**
   * PhotoAppPrefs and AppPreferences are separate parameters of different types, so the compiler
   * rejects a swap.
   */
  public static StartupRepositoryImpl newInstance(Context context, StartupClient startupClient,
      PhotoAppPrefs photoAppPrefs, Moshi moshi, AppPreferences envVar,
      CoroutineDispatcher dispatcher) {
    return new StartupRepositoryImpl(context, startupClient, photoAppPrefs, moshi, envVar, dispatcher);
  }
}
