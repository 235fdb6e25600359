// Stands in for: the invented holder name layouts.Sizes (foundation-layout's size modifiers; fillWidth is
// fillMaxWidth() with its default fraction); hands on.
package layouts;

import androidx.compose.ui.Modifier;
import composebridge.ComposeBridge;

public final class Sizes {
    public static Modifier height(Modifier modifier, float dp) { return ComposeBridge.height(modifier, dp); }
    public static Modifier width(Modifier modifier, float dp) { return ComposeBridge.width(modifier, dp); }
    public static Modifier size(Modifier modifier, float dp) { return ComposeBridge.size(modifier, dp); }
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) { return ComposeBridge.fillMaxWidth(modifier, fraction); }
    public static Modifier fillWidth(Modifier modifier) { return ComposeBridge.fillMaxWidth(modifier, 1.0f); }
}
