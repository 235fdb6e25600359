package common;

/**
 * Stands in for the shrinker-made static holder {@code common.NetworkErrors}: hashCode outlines with no library API.
 * Each member is one step of a data class hashCode: it adds the field's hash to the running result, then multiplies.
 */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    public static int hashList(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }

    public static int hashInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int hashString(Object value, int result, int multiplier) {
        return (result + value.hashCode()) * multiplier;
    }
}
