/*
 * Wires performance monitoring at startup, all inside the constructor. It points the config
 * resolver's cache at the context and registers the app state tracker's activity callbacks once.
 * It also adds a ColdStartInitializer to the tracker's cold-start list. When a StartupTime is
 * given, it obtains the AppStartTrace kept in that class's static field, hooks it to lifecycle and
 * activity callbacks, and submits a StartFromBackgroundRunnable to the executor. Gauge collection
 * starts last in every case.
 */
package perf;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.StartupTime;

import appstate.AppStateTracker;

import common.DefaultProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import perfconfig.PerfConfigResolver;

import perfutil.PerfUtils;

import transport.TransportHub;

public final class PerfInitializer {

    public PerfInitializer(final FirebaseApp app, final StartupTime appInstallations, final Executor frcFetchExecutor) {
        final Context context = app.getApplicationContext();

        final PerfConfigResolver configResolver = PerfConfigResolver.getInstance();
        // Logcat output is turned on only if debug logging is enabled for this context.
        PerfConfigResolver.logger.logcatEnabled = PerfUtils.isDebugLoggingEnabled(context);
        configResolver.cacheManager.setContext(context);

        final AppStateTracker logger = AppStateTracker.getInstance();
        // The lock and flag keep the callbacks from being registered twice. The flag stays false
        // when the context is not an Application, so a later run tries again.
        synchronized (logger) {
            if (!logger.callbacksRegistered) {
                Context applicationContext = context.getApplicationContext();

                if (applicationContext instanceof Application) {
                    ((Application) applicationContext).registerActivityLifecycleCallbacks(logger);
                    logger.callbacksRegistered = true;
                }
            }
        }

        final ColdStartInitializer onVisibleBackgroundNetworkPermissionRequested = new ColdStartInitializer();

        synchronized (logger.coldStartCallbacks) {
            logger.coldStartCallbacks.add(onVisibleBackgroundNetworkPermissionRequested);
        }

        if (appInstallations != null) {
            final AppStartTrace tracker;
            // Double-checked creation: the unlocked reads skip locking once the instance exists,
            // and the check under the class lock stops two threads from both creating one.
            if (AppStartTrace.B != null) {
                tracker = AppStartTrace.B;
            } else {
                TransportHub transportHub = TransportHub.instance;
                DefaultProvider clock = new DefaultProvider(13);
                if (AppStartTrace.B == null) {
                    synchronized (AppStartTrace.class) {
                        if (AppStartTrace.B == null) {
                            AppStartTrace.B = new AppStartTrace(transportHub, clock, PerfConfigResolver.getInstance(),
                                    new ThreadPoolExecutor(0, 1, AppStartTrace.A + 10L, TimeUnit.SECONDS,
                                            new LinkedBlockingQueue()));
                        }
                    }
                }
                tracker = AppStartTrace.B;
            }

            // Registration happens under the tracker's lock and is skipped once its flag is set.
            // That flag is set only for an Application context.
            synchronized (tracker) {
                if (!tracker.d) {
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(tracker);

                    Context applicationContext = context.getApplicationContext();

                    if (applicationContext instanceof Application) {
                        ((Application) applicationContext).registerActivityLifecycleCallbacks(tracker);
                        tracker.y = tracker.y || AppStartTrace.d(applicationContext);
                        tracker.d = true;
                        tracker.i = applicationContext;
                    }
                }
            }

            frcFetchExecutor.execute(new AppStartTrace.StartFromBackgroundRunnable(tracker));
        }

        final SessionManager sessionManager = SessionManager.getInstance();
        sessionManager.initializeGaugeCollection();

    }

}
