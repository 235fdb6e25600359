// Stands in for Firebase Performance's com.google.firebase.perf.application.AppStateMonitor (firebase-perf, which
// Maven Central does not serve): counts the app's started activities, and keeps the
// callbacks registered for the first (cold) start.
package appstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AppStateTracker implements Application.ActivityLifecycleCallbacks {
    private static volatile AppStateTracker instance;

    public boolean callbacksRegistered;
    public final List<Object> coldStartCallbacks = new ArrayList<>();
    public int startedActivities;

    public static AppStateTracker getInstance() {
        if (instance == null) {
            synchronized (AppStateTracker.class) {
                if (instance == null) {
                    instance = new AppStateTracker();
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    /**
     * Does nothing in this stub. In Firebase Performance's AppStateMonitor, a resume marks the app
     * as in the foreground, and the first resume counts as the cold start.
     */
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
