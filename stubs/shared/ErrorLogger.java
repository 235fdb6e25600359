// Stands in for Firebase Performance's logger com.google.firebase.perf.logging.AndroidLogger (firebase-perf, which
// Maven Central does not serve): writes to logcat under the tag "FirebasePerformance" once logcat is enabled.
package shared;

import android.util.Log;

public final class ErrorLogger {
    private static volatile ErrorLogger instance;

    public boolean logcatEnabled;

    public static ErrorLogger getInstance() {
        if (instance == null) {
            synchronized (ErrorLogger.class) {
                if (instance == null) {
                    instance = new ErrorLogger();
                }
            }
        }
        return instance;
    }

    public void log(String message) {
        if (logcatEnabled) {
            Log.d("FirebasePerformance", message);
        }
    }
}
