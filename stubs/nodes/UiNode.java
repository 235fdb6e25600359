// Stands in for: the invented name nodes.UiNode, read here only for Compose UI's ComposeUiNode.Companion; hands on.
package nodes;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNode {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
