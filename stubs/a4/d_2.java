package a4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for the shrinker-made static holder {@code a4.d_2}: a string-building outline with no library API (a4.d_2
 * also holds members of other libraries; only the called outline is here).
 */
// Stands in for: the shrunk holder a4.d_2, an R8 outline of Compose's Layout expansion: run the modifier
// materializer, then open the content group.
public final class d_2 {
    private d_2() {
    }

    public static StringBuilder o(String first, int value, String third) {
        return new StringBuilder(first).append(value).append(third);
    }

    public static void r(int changed, Function3 materializer, Object skippableUpdater, Composer composer, int key) {
        materializer.invoke(skippableUpdater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }
}
