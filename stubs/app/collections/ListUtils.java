package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stands in for the shrinker-made static holder {@code app.collections.ListUtils}: Kotlin's List.firstOrNull
 * (kotlin.collections.CollectionsKt).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
