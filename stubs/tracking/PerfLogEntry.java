// Stands in for Crashlytics' private "write a log line" job (see monitoring.AppComponent): hands the
// message on to the public FirebaseCrashlytics.log, with the time since start as Crashlytics keeps it.
package tracking;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class PerfLogEntry implements Runnable {
    private final PerfLogger logger;
    private final long elapsedMillis;
    private final String message;

    public PerfLogEntry(PerfLogger logger, long elapsedMillis, String message) {
        this.logger = logger;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
    }

    @Override
    public void run() {
        FirebaseCrashlytics.getInstance().log(elapsedMillis + " " + message);
    }
}
