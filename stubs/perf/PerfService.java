// Stands in for Firebase Performance's com.google.firebase.perf.FirebasePerformance (firebase-perf, which Maven
// Central does not serve), the service perf/PerfComponentsFactory builds: it keeps the parts it is built from.
package perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import perfconfig.PerfConfigResolver;

public final class PerfService {
    public final FirebaseApp app;
    public final Provider remoteConfigComponent;
    public final FirebaseInstallationsApi installations;
    public final Provider transportFactory;
    public final RemoteConfigManager remoteConfigManager;
    public final PerfConfigResolver configResolver;
    public final SessionManager sessionManager;

    /**
     * Only stores its arguments, unlike Firebase Performance's constructor, which also sets up the
     * config resolver and session manager and decides whether collection is enabled.
     */
    public PerfService(FirebaseApp app, Provider remoteConfigComponent, FirebaseInstallationsApi installations,
                       Provider transportFactory, RemoteConfigManager remoteConfigManager,
                       PerfConfigResolver configResolver, SessionManager sessionManager) {
        this.app = app;
        this.remoteConfigComponent = remoteConfigComponent;
        this.installations = installations;
        this.transportFactory = transportFactory;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
