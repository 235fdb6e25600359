/*
 * Index-keyed provider over one ProviderSet. get() switches on the index fixed at construction and
 * returns either a performance-library instance from a static getInstance() or one of the set's
 * four stored values. Each value is passed through j3_2.y before it is returned.
 */
package app.di.providers;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.FirebaseApp;

import com.google.firebase.inject.Provider;

import com.google.firebase.installations.FirebaseInstallationsApi;

import perfconfig.PerfConfigResolver;


public final class ProviderFactory implements javax.inject.Provider {
    /**
     * Selects the branch in get(): 0, 4 and 5 use static getInstance() accessors, 1 to 3 read the
     * ProviderSet, and any other value, negative ones included, falls to default.
     */
    public final int providerIndex;
    public final ProviderSet providerSet;

    public ProviderFactory(ProviderSet ps, int idx) {
        this.providerIndex = idx;
        this.providerSet = ps;
    }

    @Override
    public final Object get() {
        switch (providerIndex) {
            case 0: {
                PerfConfigResolver result = PerfConfigResolver.getInstance();
                j3_2.y(result);
                return result;
            }
            case 1: {
                // Index 1 returns the FirebaseApp stored in the set under the field name
                // applicationContextProvider.
                FirebaseApp ctx = providerSet.applicationContextProvider;
                j3_2.y(ctx);
                return ctx;
            }
            case 2: {
                // Index 2 returns the installations handle stored under dataStoreProvider.
                FirebaseInstallationsApi handle = providerSet.dataStoreProvider;
                j3_2.y(handle);
                return handle;
            }
            case 3: {
                // Index 3 selects the primary scope, any other index the secondary one.
                Provider scope;
                switch (providerIndex) {
                    case 3:
                        scope = providerSet.primaryProvider;
                        break;
                    default:
                        scope = providerSet.secondaryProvider;
                        break;
                }
                j3_2.y(scope);
                return scope;
            }
            case 4: {
                RemoteConfigManager mgr = RemoteConfigManager.getInstance();
                j3_2.y(mgr);
                return mgr;
            }
            case 5: {
                SessionManager mgr = SessionManager.getInstance();
                j3_2.y(mgr);
                return mgr;
            }
            // Worked case: index 6 lands here, and the inner switch cannot match 3 because case 3
            // was handled above, so it returns secondaryProvider. Index -1 takes the same path.
            default: {
                Provider scope;
                switch (providerIndex) {
                    case 3:
                        scope = providerSet.primaryProvider;
                        break;
                    default:
                        scope = providerSet.secondaryProvider;
                        break;
                }
                j3_2.y(scope);
                return scope;
            }
        }
    }
}
