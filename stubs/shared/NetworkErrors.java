package shared;

/**
 * Stands in for the shrinker-made static holder {@code shared.NetworkErrors}: hashCode outlines with no library API.
 * Each member is one step of a data class hashCode: it adds the field's hash to the running result, then multiplies.
 */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    /**
     * Neither member checks for null, so a null value throws here, while a Kotlin data class
     * hashCode counts a null field as 0.
     */
    public static int combineStringHash(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    public static int combineListHash(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
