package strings;

/**
 * Stands in for the shrinker-made static holder {@code strings.StringLimiter}: Crashlytics' private
 * UserMetadata.sanitizeString (trims the text and cuts it to at most maxLength characters).
 */
public final class StringLimiter {

    private StringLimiter() {
    }

    public static String limit(int maxLength, String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
