// Stands in for Firebase Remote Config's ConfigCacheClient (firebase-config is not served): it keeps the config set it
// is given (in memory; the real one also writes it to a file) and answers with it.
package configstore;

import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private ConfigSnapshot snapshot;

    public synchronized ConfigTask put(ConfigSnapshot snapshot) {
        this.snapshot = snapshot;
        // Done at once; ConfigCacheClient.put's task awaits its write.
        return new ConfigTask(Tasks.forResult(snapshot));
    }

    /** The config set kept, or null when none was put. */
    public synchronized ConfigSnapshot getBlocking() {
        return snapshot;
    }
}
