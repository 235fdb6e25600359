// Stands in for Firebase Performance's timer com.google.firebase.perf.util.Timer (firebase-perf, which Maven Central
// does not serve): refresh() notes the current time in microseconds, now() reads the current time.
package timing;

import java.util.concurrent.TimeUnit;

public final class TimeSource {
    /**
     * This stays 0 until refresh runs, whereas Firebase's Timer takes the time as it is made.
     */
    public long timestamp;

    public void refresh() {
        timestamp = now();
    }

    public long now() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }
}
