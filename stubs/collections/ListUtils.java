package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stands in for the shrinker-made static holder {@code collections.ListUtils}: Kotlin's List.firstOrNull and
 * List.last (kotlin.collections.CollectionsKt).
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
