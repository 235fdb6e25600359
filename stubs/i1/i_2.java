// Stands in for: the shrunk holder i1.i_2 (ComposeUiNode.Companion); hands on.
package i1;

import androidx.compose.ui.node.ComposeUiNode;

public final class i_2 {
    public static final ComposeUiNode.Companion q0 = ComposeUiNode.Companion;
}
