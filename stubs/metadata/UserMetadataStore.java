// Stands in for Crashlytics' private UserMetadata (see crashreport.CrashReporter): the user id and the worker
// that writes it.
package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

import repository.PictureRepository2;

public final class UserMetadataStore {
    public final Object userIdRef = new AtomicMarkableReference<String>(null, false);

    public final Object worker = new PictureRepository2();
}
