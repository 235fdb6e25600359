/*
 * A javax.inject Provider of StartupInfo. Each get() takes a fresh StartupRepository from its
 * provider and hands it to the module's provideStartupInfo. Nothing is cached here, so every call
 * asks the module again. The static create builds the provider, and the static provideStartupInfo
 * gives the value without one.
 */
package jp.pelterio.photoprint2.data.repository.di;

import com.google.android.gms.internal.measurement.j3_2;

import javax.inject.Provider;

import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.data.repository.StartupRepository;

public final class StartupModule_ProvideStartupInfoFactory implements Provider<StartupInfo> {
    private final StartupModule module;
    private final Provider<StartupRepository> startupRepositoryProvider;

    public StartupModule_ProvideStartupInfoFactory(StartupModule module, Provider<StartupRepository> startupRepositoryProvider) {
        this.module = module;
        this.startupRepositoryProvider = startupRepositoryProvider;
    }

    @Override
    public StartupInfo get() {
        return provideStartupInfo(module, startupRepositoryProvider.get());
    }

    public static StartupModule_ProvideStartupInfoFactory create(StartupModule module, Provider<StartupRepository> startupRepositoryProvider) {
        return new StartupModule_ProvideStartupInfoFactory(module, startupRepositoryProvider);
    }

    public static StartupInfo provideStartupInfo(StartupModule module, StartupRepository startupRepository) {
        // The module decides how the repository becomes the startup info; this class only passes
        // the repository through.
        StartupInfo startupInfo = module.provideStartupInfo(startupRepository);
        j3_2.z(startupInfo);
        return startupInfo;
    }
}
