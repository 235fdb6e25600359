package d0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for the shrinker-made static holder {@code d0.d1_2}: string-building outlines with no library API and
 * Kotlin's null check of a parameter whose enum the shrinker turned into an int. (d0.d1_2 also holds a Compose
 * helper; it is not here.)
 */
public final class d1_2 {
    private d1_2() {
    }

    public static String l(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String j(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The shrinker turned the enum into its ordinal + 1, so 0 stands for null. */
    public static void p(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
