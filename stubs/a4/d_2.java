// Stands in for: the shrunk holder a4.d_2, an R8 outline of Compose's Layout expansion: run the modifier
// materializer, then open the content group.
package a4;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    public static void r(int changed, Function3 materializer, Object skippableUpdater, Composer composer, int key) {
        materializer.invoke(skippableUpdater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }
}
