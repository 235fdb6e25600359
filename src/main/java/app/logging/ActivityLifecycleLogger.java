/*
 * Application-wide lifecycle callback that logs the state bundle an activity saves, once that
 * activity later stops or is destroyed. onActivitySaveInstanceState stores the bundle in
 * savedStates keyed by activity. onActivityStopped or onActivityDestroyed then removes the bundle
 * and formats it, so each stored bundle is logged at most once. When a FragmentActivity is
 * created, a FragmentLifecycleLogger sharing the same formatter and logger is attached to its
 * support fragment manager to do the same for fragments.
 */
package app.logging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.k0_2;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import formatting.SavedStateFormatter;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
  public final StateFormatter formatter;
  public final Logger logger;
  public final FragmentLifecycleLogger fragmentLogger;

  /** Saved states waiting to be logged once the activity stops or is destroyed. */
  public final HashMap<Activity, Bundle> savedStates;
  /**
   * Starts false by Java default and nothing here sets it; while it is false no bundle is stored
   * and logActivityState finds nothing to log.
   */
  public boolean saveStateEnabled;

  public ActivityLifecycleLogger(StateFormatter formatter, Logger logger) {
    this.formatter = formatter;
    this.logger = logger;
    this.fragmentLogger = new FragmentLifecycleLogger(formatter, logger);
    this.savedStates = new HashMap<Activity, Bundle>();
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    if (activity instanceof FragmentActivity) {
      if (this.fragmentLogger != null) {
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // Adds the fragment logger to the support fragment manager's callback list.
        ((CopyOnWriteArrayList) fragmentActivity.getSupportFragmentManager().l.d).add(new k0_2(this.fragmentLogger, true));
      }
    }
  }

  @Override public void onActivityStarted(Activity activity) {
  }

  @Override public void onActivityResumed(Activity activity) {
  }

  @Override public void onActivityPaused(Activity activity) {
  }

  @Override public void onActivityStopped(Activity activity) {
    logActivityState(activity);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    if (this.saveStateEnabled) {
      this.savedStates.put(activity, bundle);
    }
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    logActivityState(activity);
  }

  public final void logActivityState(Activity activity) {
    Logger logger_ = this.logger;
    // Removing before logging frees the entry so the map no longer references the activity; a
    // later call for the same activity, such as destroy after stop, gets null and logs nothing.
    Bundle bundle = this.savedStates.remove(activity);
    if (bundle != null) {
      try {
        String msg = ((SavedStateFormatter) this.formatter).formatActivityState(activity, bundle);
        LogcatLogger logcat = (LogcatLogger) logger_;
        Log.println(logcat.priority, logcat.tag, msg);

      } catch (RuntimeException wtf) {
        Log.w(((LogcatLogger) logger_).tag, wtf.getMessage(), wtf);
      }
    }
  }
}
