package p;

/**
 * Stands in for the shrinker-made static holder {@code p.j_2}: the ordinal of an enum, whether a library enum
 * object (WorkInfo.State) or a project enum the shrinker turned into its ordinal + 1.
 */
public final class j_2 {
    private j_2() {
    }

    public static int d(Enum<?> value) {
        return value.ordinal();
    }

    public static int d(int value) {
        return value - 1;
    }
}
