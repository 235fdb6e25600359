// Stands in for Crashlytics' private internals that an inlined FirebaseCrashlytics.log reads
// (FirebaseCrashlytics.getInstance() -> CrashlyticsCore, with its start time and its log worker); the
// message goes on to the public FirebaseCrashlytics.log (tracking.PerfLogEntry).
package monitoring;

import tracking.PerfTracker;

public final class AppComponent {
    private static final AppComponent INSTANCE = new AppComponent();

    public final PerfTracker tracker = new PerfTracker();

    private AppComponent() {}

    public static AppComponent getInstance() {
        return INSTANCE;
    }
}
