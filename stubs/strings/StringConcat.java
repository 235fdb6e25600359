package strings;

/**
 * Stands in for the shrinker-made static holder {@code strings.StringConcat}: string-building outlines (append a
 * value and a suffix, then toString) that have no library API.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String joinString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String joinInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
