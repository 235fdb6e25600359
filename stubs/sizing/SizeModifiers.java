// Stands in for: the invented holder name sizing.SizeModifiers (foundation-layout's fillMaxWidth); hands on.
package sizing;

import androidx.compose.ui.Modifier;
import composebridge.ComposeBridge;

public final class SizeModifiers {
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return ComposeBridge.fillMaxWidth(modifier, fraction);
    }
}
