package logutil;

/**
 * Stands in for the shrinker-made static holder {@code logutil.LogLevels}: the outline the shrinker left where a
 * debug log call was stripped: it gives the length of the logged payload, which the callers test before they parse
 * it.
 */
public final class LogLevels {
    private LogLevels() {
    }

    public static int logPayload(Object log, Object[] args, String payload) {
        return payload.length();
    }
}
