package o5;

/**
 * Stands in for the shrinker-made static holder {@code o5.h_2}: a string-building and a hashCode outline with no
 * library API. (o5.h_2 also holds Compose node helpers and enum-name helpers; those are not here.)
 */
public final class h_2 {

    private h_2() {
    }

    public static StringBuilder r(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** One step of a data class hashCode: adds the value's hash to the running result, then multiplies. */
    public static int k(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** The name of an upload status the shrinker turned into a number; the enum's names were not kept, so the number. */
    public static String D(int status) {
        return String.valueOf(status);
    }

    /** The name of an upload error type the shrinker turned into a number; the enum's names were not kept, so the number. */
    public static String C(int errorType) {
        return String.valueOf(errorType);
    }
}
