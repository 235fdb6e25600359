// Stands in for Crashlytics' private internals that the inlined FirebaseCrashlytics.setUserId reads
// (FirebaseCrashlytics -> CrashlyticsCore -> CrashlyticsController -> UserMetadata). The user id they keep is
// handed on to the public FirebaseCrashlytics.setUserId (jobs.IndexedJob).
package crashreport;

import metadata.UserMetadataStore;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public final Core core = new Core();

    private CrashReporter() {}

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public static final class Core {
        public final Controller controller = new Controller();
    }

    public static final class Controller {
        public final UserMetadataStore userMetadata = new UserMetadataStore();
    }
}
