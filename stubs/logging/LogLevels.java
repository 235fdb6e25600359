package logging;

import java.util.Objects;

/**
 * Stands in for the shrinker-made static holder {@code logging.LogLevels}: a string-building outline with no library
 * API and a null check the shrinker left of a removed call.
 */
public final class LogLevels {
    private LogLevels() {
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
