package util;

import java.util.Objects;

/**
 * Stands in for the shrinker-made static holder {@code util.LogLevels}: null checks the shrinker left of calls on
 * values whose classes it removed; the callers give up right after.
 */
public final class LogLevels {
    private LogLevels() {
    }

    public static void check(Object value) {
        Objects.requireNonNull(value);
    }

    public static void reject(Object value) {
        Objects.requireNonNull(value);
    }
}
