/*
 * Defines the rounded shapes used by the tutorial card and the confirm card's buttons, all with an
 * 8 dp radius so the corners line up.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The shapes of the tutorial dialog (app.confirmphoto.ConfirmPhotoContent): its card, and its bottom button. */
class AppShapes {
    @JvmField val cardShape: Shape = RoundedCornerShape(8.dp)
    /**
     * Only the bottom corners are rounded, so the button closes off the card's rounded bottom
     * edge.
     */
    @JvmField val buttonShape: Shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
}

/** The shapes of the two side-by-side buttons at the bottom of the card (app.confirmphoto.ConfirmContent). */
class ButtonStyles {
    @JvmField val startColors: Shape = RoundedCornerShape(bottomStart = 8.dp)
    /**
     * Rounding one corner each lets two buttons placed side by side form a single rounded bottom
     * edge.
     */
    @JvmField val endColors: Shape = RoundedCornerShape(bottomEnd = 8.dp)
}
