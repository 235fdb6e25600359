package text;

/**
 * Stands in for the shrinker-made static holder {@code text.Strings}: string-concatenation outlines with no library
 * API.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }
}
