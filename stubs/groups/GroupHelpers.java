// Stands in for: the invented holder name groups.GroupHelpers, an R8 outline of Compose's Layout expansion: run the
// modifier materializer, then open the content group; hands on.
package groups;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class GroupHelpers {
    public static void invokeContent(int changed, Function3 materializer, Object skippableUpdater, Composer composer, int key) {
        materializer.invoke(skippableUpdater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }
}
