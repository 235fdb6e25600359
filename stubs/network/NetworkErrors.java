package network;

/**
 * Stands in for the shrinker-made static holder {@code network.NetworkErrors}: a hashCode outline with no library API.
 * It is one step of a data class hashCode: it adds the field's hash to the running result, then multiplies.
 */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    public static int combineHash(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
