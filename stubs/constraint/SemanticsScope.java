// Stands in for: the invented holder name constraint.SemanticsScope (ConstraintLayout-compose's semantics
// designInfoProvider setter, which its ConstraintLayout puts on the layout's modifier); hands on.
package constraint;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.ToolingUtilsKt;

public final class SemanticsScope {
    /** semantics { designInfoProvider = tag } */
    public static void applyTag(SemanticsPropertyReceiver receiver, DesignInfoProvider tag) {
        ToolingUtilsKt.setDesignInfoProvider(receiver, tag);
    }
}
