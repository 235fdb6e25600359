package re;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for the shrinker-made static holder {@code re.r_2}: Kotlin's collectionSizeOrDefault(10)
 * (kotlin.collections.CollectionsKt).
 */
public final class r_2 {
    private r_2() {
    }

    public static int Z(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
