/*
 * Lets Java call the Label composable, filling in a default modifier.
 */
package labels;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** A clickable label with a title and a subtitle (the other composable TitledContentLambda restarts). */
public final class Labels {
    public static void Label(int changed, int defaults, Composer composer, Modifier modifier, String title, String subtitle, Function0 onClick) {
        // When bit 8 of defaults is set or modifier is null, the empty Modifier.Companion is used
        // instead.
        LabelKt.Label(title, subtitle, onClick, (defaults & 8) != 0 || modifier == null ? Modifier.Companion : modifier, composer, 0);
    }
}
