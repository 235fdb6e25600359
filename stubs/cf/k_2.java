package cf;

import androidx.room.util.StringUtil;
import androidx.compose.runtime.Composer;
import theme.AppColorsKt;

// Stands in for a shrunk static holder: its members hand on to the libraries they were merged from.
// Room: q(count, builder) = androidx.room.util.StringUtil.appendPlaceholders(builder, count).
// Stands in for: the shrunk merged holder cf.k_2. Only the Compose member is here: the app palette's
// LocalAppColors.current.
public final class k_2 {
    private k_2() {}

    public static void q(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static Object H(Composer composer) {
        return composer.consume(AppColorsKt.LocalAppColors);
    }
}
