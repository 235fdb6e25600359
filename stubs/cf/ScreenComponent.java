// Stands in for a shrunk static holder: its members hand on to the libraries they were merged from.
// Room: appendPlaceholders(count, builder) = androidx.room.util.StringUtil.appendPlaceholders(builder, count).
package cf;

import androidx.room.util.StringUtil;

public final class ScreenComponent {
    private ScreenComponent() {}

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
