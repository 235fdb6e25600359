package log;

import androidx.room.util.StringUtil;

/**
 * Stands in for the shrinker-made static holder {@code log.LogLevels}: Room's StringUtil.newStringBuilder followed by
 * the first append (a shrinker outline).
 */
public final class LogLevels {
    private LogLevels() {
    }

    public static StringBuilder newStringBuilder(String start) {
        return StringUtil.newStringBuilder().append(start);
    }
}
