// Stands in for Firebase Performance's clock com.google.firebase.perf.util.Clock (firebase-perf, which Maven Central
// does not serve), which the shrinker merged into this name: hands out the current time in microseconds.
package common;

import java.util.concurrent.TimeUnit;

public final class DefaultProvider {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    public long nowMicros() {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    }
}
