// Stands in for: the invented holder name sizing.SizeModifiers (foundation-layout's size modifiers: fillMaxWidth,
// wrapContentSize and wrapContentHeight with their default alignment, height); hands on.
package sizing;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import composebridge.ComposeBridge;

public final class SizeModifiers {
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return ComposeBridge.fillMaxWidth(modifier, fraction);
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return ComposeBridge.fillMaxWidth(modifier, fraction);
    }

    public static Modifier wrapContent(Modifier modifier) {
        return SizeKt.wrapContentSize(modifier, Alignment.Companion.getCenter(), false);
    }

    public static Modifier wrapContentHeight(Modifier modifier) {
        return SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
    }

    public static Modifier height(Modifier modifier, float dp) {
        return ComposeBridge.height(modifier, dp);
    }
}
