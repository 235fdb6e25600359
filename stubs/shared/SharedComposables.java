// Stands in for: the invented holder name shared.SharedComposables (Compose UI's painterResource; animation's
// AnimatedVisibilityImpl, which the restart lambda in app.confirmphoto.ConfirmPhotoContent case 2 calls again); hands on.
package shared;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SharedComposables {
    public static Painter painterResource(int id, Composer composer) {
        return z7.a_2.b0(id, composer);
    }

    public static void animatedVisibility(Transition transition, Function1 visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, Function3 content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibilityImpl(transition, visible, modifier, enter, exit, content, composer, changed);
    }
}
