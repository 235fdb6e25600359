/*
 * Provider that assembles a PerfService from seven injected providers. Every get call asks each
 * provider once, in field order, and builds a new PerfService; nothing is cached. The type each
 * provider must yield is fixed by the cast in get, not by the field's name.
 */
package perf;

import com.google.firebase.installations.FirebaseInstallationsApi;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.FirebaseApp;

import com.google.firebase.inject.Provider;


import perfconfig.PerfConfigResolver;

public final class PerfComponentsFactory implements javax.inject.Provider {

    public final javax.inject.Provider appProvider;
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider sessionProvider;
    public final javax.inject.Provider remoteConfigProvider;
    public final javax.inject.Provider perfConfigProvider;
    public final javax.inject.Provider sessionManagerProvider;
    public final javax.inject.Provider appStartProvider;

    public PerfComponentsFactory(
            javax.inject.Provider appProvider,
            javax.inject.Provider configProvider,
            javax.inject.Provider sessionProvider,
            javax.inject.Provider remoteConfigProvider,
            javax.inject.Provider perfConfigProvider,
            javax.inject.Provider sessionManagerProvider,
            javax.inject.Provider appStartProvider
    ) {
        this.appProvider = appProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.perfConfigProvider = perfConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.appStartProvider = appStartProvider;
    }

    @Override
    public Object get() {
        // appProvider must yield a FirebaseApp, and configProvider and remoteConfigProvider must
        // yield com.google.firebase.inject.Provider instances; a wrong type throws
        // ClassCastException.
        final FirebaseApp app = (FirebaseApp) appProvider.get();
        final Provider config = (Provider) configProvider.get();
        // sessionProvider yields FirebaseInstallationsApi, perfConfigProvider yields
        // RemoteConfigManager, sessionManagerProvider yields PerfConfigResolver and
        // appStartProvider yields SessionManager.
        final FirebaseInstallationsApi session = (FirebaseInstallationsApi) sessionProvider.get();
        final Provider remoteConfig = (Provider) remoteConfigProvider.get();
        final RemoteConfigManager remoteConfigManager = (RemoteConfigManager) perfConfigProvider.get();
        final PerfConfigResolver configResolver = (PerfConfigResolver) sessionManagerProvider.get();
        final SessionManager sessionManager = (SessionManager) appStartProvider.get();

        // Arguments are matched by position. Swapping two values of the same declared type, such
        // as config and remoteConfig, would still compile but wire them wrongly.
        return new PerfService(
                app,
                config,
                session,
                remoteConfig,
                remoteConfigManager,
                configResolver,
                sessionManager
        );
    }

}
