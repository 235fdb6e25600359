// Stands in for a shrunk static holder: its members hand on to the libraries they were merged from.
// Room: q(count, builder) = androidx.room.util.StringUtil.appendPlaceholders(builder, count).
package cf;

import androidx.room.util.StringUtil;

public final class k_2 {
    private k_2() {}

    public static void q(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
