package text;

import androidx.room.util.StringUtil;

/**
 * Stands in for the shrinker-made static holder {@code text.LogLevels}: string-building outlines with no library API,
 * and Room's StringUtil.newStringBuilder followed by the first append.
 */
public final class LogLevels {
    private LogLevels() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newStringBuilder(String start) {
        return StringUtil.newStringBuilder().append(start);
    }
}
