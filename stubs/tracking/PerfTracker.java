// Stands in for Crashlytics' private CrashlyticsCore (see monitoring.AppComponent): its start time and
// the controller that writes log lines.
package tracking;

public final class PerfTracker {
    public final long startTime = System.currentTimeMillis();

    public final PerfLogger logger = new PerfLogger();
}
