// Stands in for Firebase Performance's com.google.firebase.perf.metrics.AppStartTrace (firebase-perf, which Maven
// Central does not serve), under the member names the kept copy perf/PerfInitializer uses: notes when the first
// activity of the process is created, started and resumed, and whether the process started in the background.
package com.google.firebase.perf.metrics;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import common.DefaultProvider;
import perfconfig.PerfConfigResolver;
import transport.TransportHub;

public final class AppStartTrace implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /** Longest time, in seconds, between process start and the first activity that still counts as a cold start. */
    public static final long A = TimeUnit.MINUTES.toSeconds(1);
    /** The one instance. */
    public static volatile AppStartTrace B;

    public final TransportHub transportHub;
    public final DefaultProvider clock;
    public final PerfConfigResolver configResolver;
    public final ExecutorService executor;
    /** Registered for the activity callbacks. */
    public boolean d;
    /** The process started in the background. */
    public boolean y;
    /** The application context. */
    public Context i;

    public long onCreateMicros;
    public long onStartMicros;
    public long onResumeMicros;

    public AppStartTrace(TransportHub transportHub, DefaultProvider clock, PerfConfigResolver configResolver,
                         ExecutorService executor) {
        this.transportHub = transportHub;
        this.clock = clock;
        this.configResolver = configResolver;
        this.executor = executor;
    }

    /** Whether any process of this app is in the foreground. */
    public static boolean d(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && (process.pid == Process.myPid() || process.processName.startsWith(context.getPackageName()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (onCreateMicros == 0) {
            onCreateMicros = clock.nowMicros();
        }
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        if (onStartMicros == 0) {
            onStartMicros = clock.nowMicros();
        }
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        // Only the first resume time is noted, whereas the library at this point also builds the
        // app start trace and sends it through its transport manager, so nothing here ever reaches
        // transportHub.
        if (onResumeMicros == 0) {
            onResumeMicros = clock.nowMicros();
        }
    }

    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}

    /** Marks a start whose first activity came up while the app was in the background. */
    public static final class StartFromBackgroundRunnable implements Runnable {
        public final AppStartTrace trace;

        public StartFromBackgroundRunnable(AppStartTrace trace) {
            this.trace = trace;
        }

        @Override
        public void run() {
            synchronized (trace) {
                if (trace.onCreateMicros == 0) {
                    trace.y = true;
                }
            }
        }
    }
}
