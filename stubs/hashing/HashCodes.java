package hashing;

/**
 * Stands in for the shrinker-made static holder {@code hashing.HashCodes}: hashCode outlines with no library API.
 * Each member is one step of a data class hashCode: it adds the field's hash to the running result, then multiplies.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int add(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
