/*
 * Fragment counterpart of ActivityLifecycleLogger, which creates it and attaches it to a support
 * fragment manager. d stores the fragment's bundle in savedStates while saveStateEnabled is true,
 * and a and e each remove and log that bundle through logFragmentState.
 */
package app.logging;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r0_2;

import java.util.HashMap;

import formatting.SavedStateFormatter;

public final class FragmentLifecycleLogger extends r0_2 {
  public final StateFormatter formatter;
  public final Logger logger;

  /** Saved states waiting to be logged by the later fragment callbacks. */
  public final HashMap<Fragment, Bundle> savedStates;
  public boolean saveStateEnabled;

  public FragmentLifecycleLogger(StateFormatter formatter, Logger logger) {
    this.formatter = formatter;
    this.logger = logger;
    this.savedStates = new HashMap<Fragment, Bundle>();
    // Unlike the activity logger, storing is on from construction, so bundles are kept without
    // further setup.
    this.saveStateEnabled = true;
  }

  @Override
  public void d(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
    if (this.saveStateEnabled) {
      this.savedStates.put(fragment, bundle);
    }
  }

  @Override
  public void a(Fragment fragment, FragmentManager fragmentManager) {
    logFragmentState(fragment, fragmentManager);
  }

  @Override
  public void e(Fragment fragment, FragmentManager fragmentManager) {
    logFragmentState(fragment, fragmentManager);
  }

  public final void logFragmentState(Fragment fragment, FragmentManager fragmentManager) {
    Logger logger_ = this.logger;
    // remove makes the log one-shot: whichever of a or e runs first after d logs the bundle, and
    // the other finds null.
    Bundle bundle = this.savedStates.remove(fragment);
    if (bundle != null) {
      try {
        String msg = ((SavedStateFormatter) this.formatter).formatFragmentState(fragmentManager, fragment, bundle);
        LogcatLogger logcat = (LogcatLogger) logger_;
        Log.println(logcat.priority, logcat.tag, msg);

      } catch (RuntimeException wtf) {
        // A RuntimeException from formatting is written as a warning under the logcat tag instead
        // of reaching the fragment manager.
        Log.w(((LogcatLogger) logger_).tag, wtf.getMessage(), wtf);
      }
    }
  }
}
