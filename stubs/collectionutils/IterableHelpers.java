package collectionutils;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for the shrinker-made static holder {@code collectionutils.IterableHelpers}: Kotlin's
 * collectionSizeOrDefault(10) (kotlin.collections.CollectionsKt), the capacity hint of map and zip.
 */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static int sizeHint(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
