/*
 * Keeps one cache object around a shared k_2 store, and decides whether an installation entry's
 * token must be renewed.
 */
package app.installation;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlinx.coroutines.internal.k_2;
import persisted.InstallationEntry;

public final class InstallationCache {

    public static InstallationCache instance;
    public static final long expirationSeconds = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches a whole string of exactly 39 characters: a leading A followed by 38 letters, digits,
     * underscores or hyphens.
     */
    public static final Pattern fidPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final k_2 store;

    public InstallationCache(k_2 store) {
        this.store = store;
    }

    /**
     * Lazily creates the shared k_2 store and then the single cache on first call; later calls
     * return the same instance, and the store is only read when that instance is first built.
     */
    public static InstallationCache getInstance() {
        if (k_2.e == null) {
            k_2.e = new k_2(12);
        }
        k_2 shared = k_2.e;
        if (instance == null) {
            instance = new InstallationCache(shared);
        }
        return instance;
    }

    public final boolean needsRefresh(InstallationEntry installation) {
        if (TextUtils.isEmpty(installation.token)) {
            return true;
        }
        // Refresh is due when the token expires within the next hour, and the sum is compared with
        // seconds, so both fields must be in seconds. Example: registeredAt 1000 plus expiresIn
        // 3600 gives 4600; at now 1200, 1200 + 3600 = 4800 exceeds it, so the result is true.
        long expiresAt = installation.registeredAt + installation.expiresIn;
        return expiresAt < (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + expirationSeconds);
    }
}
