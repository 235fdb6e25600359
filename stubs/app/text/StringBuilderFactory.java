package app.text;

/**
 * Stands in for the shrinker-made static holder {@code app.text.StringBuilderFactory}: the shrinker's outline of
 * {@code new StringBuilder(text)}.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
