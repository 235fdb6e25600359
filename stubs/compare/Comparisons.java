package compare;

import kotlin.comparisons.ComparisonsKt;

/**
 * Stands in for the shrinker-made static holder {@code compare.Comparisons}: Kotlin's compareValues
 * (kotlin.comparisons.ComparisonsKt).
 */
public final class Comparisons {
    private Comparisons() {
    }

    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
