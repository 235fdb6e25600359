// Stands in for Crashlytics' private CrashlyticsController (see monitoring.AppComponent): the background
// worker its log lines are written on.
package tracking;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PerfLogger {
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "perf-log");
        thread.setDaemon(true);
        return thread;
    });
}
