// Stands in for Crashlytics' private "write the user id" job (see crashreport.CrashReporter): kind 2 hands the
// id kept in the metadata to the public FirebaseCrashlytics.setUserId.
package jobs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.atomic.AtomicMarkableReference;

import metadata.UserMetadataStore;

public final class IndexedJob implements Runnable {
    private final int kind;
    private final UserMetadataStore metadata;

    public IndexedJob(int kind, UserMetadataStore metadata) {
        this.kind = kind;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        if (kind == 2) {
            String userId = (String) ((AtomicMarkableReference<?>) metadata.userIdRef).getReference();
            FirebaseCrashlytics.getInstance().setUserId(userId == null ? "" : userId);
        }
    }
}
