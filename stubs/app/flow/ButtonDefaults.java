// Stands in for: the invented holder name app.flow.ButtonDefaults (Compose Material's ButtonDefaults: contentPadding,
// and buttonColors(backgroundColor) with its other colours at their defaults); hands on.
package app.flow;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import composebridge.ComposeBridge;

public final class ButtonDefaults {
    public static final PaddingValues contentPadding = androidx.compose.material.ButtonDefaults.INSTANCE.getContentPadding();

    /** buttonColors(backgroundColor); the defaults mask leaves the other three colours at their defaults. */
    public static ButtonColors buttonColors(long backgroundColor, Composer composer, int changed, int defaults) {
        return ComposeBridge.buttonColors(backgroundColor, composer, changed);
    }
}
