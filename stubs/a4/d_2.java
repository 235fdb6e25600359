package a4;

/**
 * Stands in for the shrinker-made static holder {@code a4.d_2}: a string-building outline with no library API (a4.d_2
 * also holds members of other libraries; only the called outline is here).
 */
public final class d_2 {

    private d_2() {
    }

    public static StringBuilder o(String first, int value, String third) {
        return new StringBuilder(first).append(value).append(third);
    }
}
