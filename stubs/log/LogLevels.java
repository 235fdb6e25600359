// Stands in for a shrunk static holder: its members hand on to the libraries they were merged from.
// Room: newStringBuilder(s) = androidx.room.util.StringUtil.newStringBuilder() with s appended (a shrinker outline).
package log;

import androidx.room.util.StringUtil;

public final class LogLevels {
    private LogLevels() {}

    public static StringBuilder newStringBuilder(String start) {
        return StringUtil.newStringBuilder().append(start);
    }
}
