// Stands in for: the invented holder name uiutil.UiUtil (Compose: Int.sp, Modifier.clickable and RectangleShape,
// the default shape of Modifier.background); hands on.
package uiutil;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;
import composebridge.ComposeBridge;
import kotlin.jvm.functions.Function0;

public final class UiUtil {
    public static final Shape DEFAULT_SHAPE = RectangleShapeKt.getRectangleShape();

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return ComposeBridge.clickable(modifier, onClick);
    }
}
