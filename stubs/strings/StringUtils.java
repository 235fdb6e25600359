package strings;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Stands in for the shrinker-made static holder {@code strings.StringUtils}: Kotlin's CharSequence.split
 * (kotlin.text.StringsKt).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
