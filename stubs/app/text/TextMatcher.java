package app.text;

import kotlin.text.StringsKt;

/**
 * Stands in for the shrinker-made static holder {@code app.text.TextMatcher}: Kotlin's String.startsWith
 * (kotlin.text.StringsKt).
 */
public final class TextMatcher {
    private TextMatcher() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
