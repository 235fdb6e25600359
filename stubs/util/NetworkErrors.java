package util;

/**
 * Stands in for the shrinker-made static holder {@code util.NetworkErrors}: hashCode outlines with no library API.
 * Each member is one step of a data class hashCode: it adds the field's hash to the running result, then multiplies.
 */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    public static int mixHash(Object value, int result, int multiplier) {
        // A null value throws here, while a Kotlin data class hashCode counts a null field as 0.
        return (result + value.hashCode()) * multiplier;
    }
}
