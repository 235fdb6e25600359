package textutil;

/**
 * Stands in for the shrinker-made static holder {@code textutil.LogLevels}: a string-building outline (append a value
 * and a suffix, then toString) that has no library API.
 */
public final class LogLevels {
    private LogLevels() {
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
