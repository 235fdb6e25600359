package levels;

import androidx.room.util.StringUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for the shrinker-made static holder {@code levels.LogLevels}: shrinker outlines: Kotlin's null check of a
 * parameter whose enum the shrinker turned into an int, and Room's StringUtil.newStringBuilder followed by the first
 * append.
 */
public final class LogLevels {
    private LogLevels() {
    }

    /** The shrinker turned the enum into its ordinal + 1, so 0 stands for null. */
    public static void checkEnumNotNull(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /** The shrinker turned the enum into its ordinal + 1, so 0 stands for null. */
    public static void checkParameterIsNotNull(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    public static StringBuilder newStringBuilder(String start) {
        return StringUtil.newStringBuilder().append(start);
    }
}
