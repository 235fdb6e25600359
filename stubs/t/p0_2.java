// Stands in for: the shrunk holder t.p0_2 (foundation-layout SizeKt); hands on.
package t;

import androidx.compose.ui.Modifier;
import composebridge.ComposeBridge;

public final class p0_2 {
    public static Modifier i(Modifier modifier, float width) { return ComposeBridge.width(modifier, width); }
    public static Modifier g(Modifier modifier, float height) { return ComposeBridge.height(modifier, height); }
    public static Modifier e(Modifier modifier, float fraction) { return ComposeBridge.fillMaxWidth(modifier, fraction); }
    public static Modifier f(Modifier modifier) { return ComposeBridge.fillMaxWidth(modifier, 1.0F); }
}
