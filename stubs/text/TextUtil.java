package text;

/**
 * Stands in for the shrinker-made static holder {@code text.TextUtil}: string-concatenation outlines with no library
 * API.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String formatWithInt(String first, int value, String third) {
        return first + value + third;
    }
}
