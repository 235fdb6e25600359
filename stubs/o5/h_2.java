// Stands in for: the shrunk holder o5.h_2, R8 outlines of Compose's ReusableComposeNode/Layout expansion; each
// member does the calls the outline stands for, on the real Composer.
package o5;

import androidx.compose.runtime.Composer;
import composebridge.ComposeBridge;
import kotlin.jvm.functions.Function2;

public final class h_2 {
    /** Updater.set(value, setter), enableReusing(), and the SkippableUpdater for the modifier materializer. */
    public static Object n(Composer composer, Object value, Function2 setter, Composer updaterComposer) {
        ComposeBridge.updaterSet(composer, value, setter);
        composer.enableReusing();
        return ComposeBridge.skippableUpdater(updaterComposer);
    }

    /** Ends four groups in order; true ends a node. */
    public static void x(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
