// Stands in for: the invented holder name widgets.ComposeWidgets: painterFor and image are Compose's painterResource
// and Image; indexedContent is the tutorial's page (widget.Widgets.tutorialPage, the same composable under another
// name); button is Material's TextButton. All hand on.
package widgets;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ComposeWidgets {
    public static Painter painterFor(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, shape, colors, content); the defaults mask fills in the rest. */
    public static void button(Function0 onClick, Modifier modifier, Shape shape, ButtonColors colors, Function3 content,
            Composer composer, int changed, int defaults) {
        // Enabled is passed as false, and TextButton's default handling replaces it with true only
        // when bit 4 of defaults is set, so with that bit clear the button is disabled.
        ButtonKt.TextButton(onClick, modifier, false, null, null, shape, null, colors, null, content, composer, changed, defaults);
    }

    public static void indexedContent(int page, Modifier modifier, Composer composer, int changed, int defaults) {
        widget.Widgets.tutorialPage(page, modifier, composer, changed, defaults);
    }
}
