package perf;

import com.google.firebase.installations.FirebaseInstallationsApi;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.FirebaseApp;

import com.google.firebase.inject.Provider;

import inject.ObjectProvider;

import perfconfig.PerfConfigResolver;

/**
 * Builds a new PerfService on every get(), pulling a fresh value from each provider each time.
 */
public final class PerfComponentsFactory implements ObjectProvider {

    /**
     * Field names do not match what each provider is cast to in get(). The casts follow
     * constructor position, so the injector must pass providers in exactly this order.
     */
    public final ObjectProvider appProvider;
    public final ObjectProvider configProvider;
    public final ObjectProvider sessionProvider;
    public final ObjectProvider remoteConfigProvider;
    public final ObjectProvider perfConfigProvider;
    public final ObjectProvider sessionManagerProvider;
    public final ObjectProvider appStartProvider;

    public PerfComponentsFactory(
            ObjectProvider appProvider,
            ObjectProvider configProvider,
            ObjectProvider sessionProvider,
            ObjectProvider remoteConfigProvider,
            ObjectProvider perfConfigProvider,
            ObjectProvider sessionManagerProvider,
            ObjectProvider appStartProvider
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
        final FirebaseApp app = (FirebaseApp) appProvider.get();
        final Provider config = (Provider) configProvider.get();
        final FirebaseInstallationsApi session = (FirebaseInstallationsApi) sessionProvider.get();
        final Provider remoteConfig = (Provider) remoteConfigProvider.get();
        // perfConfigProvider must yield a RemoteConfigManager, sessionManagerProvider a
        // PerfConfigResolver, and appStartProvider a SessionManager. Any other type throws
        // ClassCastException.
        final RemoteConfigManager remoteConfigManager = (RemoteConfigManager) perfConfigProvider.get();
        final PerfConfigResolver configResolver = (PerfConfigResolver) sessionManagerProvider.get();
        final SessionManager sessionManager = (SessionManager) appStartProvider.get();

        // Argument order follows the PerfService constructor, not the field order.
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
