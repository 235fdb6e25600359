package support;

import java.util.Objects;

/**
 * Stands in for the shrinker-made static holder {@code support.LogLevels}: a string-building outline with no library
 * API and a null check the shrinker left of a call on a value whose class it removed (the caller throws right after).
 */
public final class LogLevels {
    private LogLevels() {
    }

    public static void checkCast(Object value) {
        Objects.requireNonNull(value);
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
