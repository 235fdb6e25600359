// Stands in for Firebase Performance's com.google.firebase.perf.util.Utils (firebase-perf, which Maven Central does
// not serve): reads the app's manifest meta-data.
package perfutil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class PerfUtils {
    private PerfUtils() {}

    /** Whether the manifest meta-data "firebase_performance_logcat_enabled" is true. */
    public static boolean isDebugLoggingEnabled(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null && metaData.getBoolean("firebase_performance_logcat_enabled", false);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return false;
        }
    }
}
