// Stands in for Firebase Performance's com.google.firebase.perf.config.ConfigResolver (firebase-perf, which Maven
// Central does not serve): the one configuration holder, with its logger and its on-device cache.
package perfconfig;

import android.content.Context;

import shared.ErrorLogger;

public final class PerfConfigResolver {
    public static final ErrorLogger logger = ErrorLogger.getInstance();
    private static volatile PerfConfigResolver instance;

    public final CacheManager cacheManager = new CacheManager();

    public static PerfConfigResolver getInstance() {
        if (instance == null) {
            synchronized (PerfConfigResolver.class) {
                if (instance == null) {
                    instance = new PerfConfigResolver();
                }
            }
        }
        return instance;
    }

    /** The on-device cache of configuration values; it keeps the application context it is given. */
    public static final class CacheManager {
        public Context context;

        /**
         * Only keeps the application context, unlike Firebase Performance's cache manager, which
         * opens its shared preferences from it on a background executor.
         */
        public synchronized void setContext(Context context) {
            if (this.context == null && context != null) {
                this.context = context.getApplicationContext();
            }
        }
    }
}
