// Stands in for: the invented holder name app.flow.Icons (Compose Material's Icon of a painter); hands on.
package app.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import composebridge.ComposeBridge;

public final class Icons {
    /** Icon(painter, contentDescription, modifier, tint) */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer) {
        ComposeBridge.iconPainter(painter, contentDescription, modifier, tint, composer, 0);
    }
}
