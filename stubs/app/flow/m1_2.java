// Stands in for: the shrunk holder app.flow.m1_2 (material's Icon); hands on.
package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import composebridge.ComposeBridge;

public final class m1_2 {
    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer) {
        ComposeBridge.icon(imageVector, contentDescription, modifier, tint, composer, 0);
    }
}
