/*
 * Builds an UploadService through ApiModule.INSTANCE from four inputs: a Moshi, a Lazy
 * startup-info handle, a Context and AppPreferences. It takes no OkHttpClient from the graph;
 * get() resolves the three eager providers each time and wraps only the startup-info provider.
 */
package jp.pelterio.photoprint2.data.api.di;

import android.content.Context;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.data.api.upload.UploadService;

import javax.inject.Provider;

import dagger.Lazy;

import env.AppPreferences;

import dagger.internal.DoubleCheck;

public final class ApiModule_ProvideUploadServiceFactory implements Provider {
  private final Provider moshiProvider;

  private final Provider startupInfoProvider;

  private final Provider contextProvider;

  private final Provider envVarProvider;

  /**
   * The four providers must arrive in the order get() forwards them: Moshi, startup info, context,
   * preferences; create() passes them through unchanged.
   */
  public ApiModule_ProvideUploadServiceFactory(Provider moshiProvider,
      Provider startupInfoProvider, Provider contextProvider,
      Provider envVarProvider) {
    this.moshiProvider = moshiProvider;
    this.startupInfoProvider = startupInfoProvider;
    this.contextProvider = contextProvider;
    this.envVarProvider = envVarProvider;
  }

  @Override
  public UploadService get() {
    // The Lazy is built before the context and preferences are fetched, but it calls
    // startupInfoProvider only on its own first get().
    return provideUploadService((Moshi) moshiProvider.get(), DoubleCheck.lazy(startupInfoProvider),
        (Context) contextProvider.get(), (AppPreferences) envVarProvider.get());
  }

  public static ApiModule_ProvideUploadServiceFactory create(Provider moshiProvider,
      Provider startupInfoProvider, Provider contextProvider,
      Provider envVarProvider) {
    return new ApiModule_ProvideUploadServiceFactory(moshiProvider, startupInfoProvider, contextProvider, envVarProvider);
  }

  public static UploadService provideUploadService(Moshi moshi, Lazy startupInfo,
      Context context, AppPreferences envVar) {
    UploadService service = ApiModule.INSTANCE.provideUploadService(moshi, startupInfo, context, envVar);
    // null check on the provided instance
    j3_2.z(service);
    return service;
  }
}
