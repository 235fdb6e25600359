// Stands in for: the invented holder name composeview.ComposeViewHelper. getView is Compose UI's AndroidView
// requireViewFactoryHolder (the view holder of an AndroidView's layout node); showError is the app's title-and-
// message label (labels.Labels.Label, the same composable under another name). Both hand on.
package composeview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import kotlin.jvm.functions.Function0;
import labels.Labels;

public final class ComposeViewHelper {
    public static AndroidViewHolder getView(LayoutNode layoutNode) {
        AndroidViewHolder holder = layoutNode.getInteropViewFactoryHolder$ui_release();
        if (holder == null) throw new IllegalStateException("Required value was null.");
        return holder;
    }

    public static void showError(int changed, int defaults, Composer composer, Modifier modifier, String title, String message, Function0 onClick) {
        Labels.Label(changed, defaults, composer, modifier, title, message, onClick);
    }
}
