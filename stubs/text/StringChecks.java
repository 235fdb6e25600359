package text;

import kotlin.text.StringsKt;

/**
 * Stands in for the shrinker-made static holder {@code text.StringChecks}: Kotlin's String.startsWith and
 * CharSequence.contains (kotlin.text.StringsKt).
 */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
