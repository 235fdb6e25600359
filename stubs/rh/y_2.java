// Stands in for: the shrunk merged holder rh.y_2. Only the Compose members are here; each hands on.
package rh;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import composebridge.ComposeBridge;
import kotlin.jvm.functions.Function0;

public final class y_2 {
    /** n.sp */
    public static long y(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Modifier.clickable(onClick) */
    public static Modifier n(Modifier modifier, Function0 onClick) {
        return ComposeBridge.clickable(modifier, onClick);
    }

    /** ImageVector.vectorResource(id) */
    public static ImageVector J(int id, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, 0);
    }
}
