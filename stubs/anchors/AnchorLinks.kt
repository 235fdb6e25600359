// Stands in for the shrunk static holder anchors.AnchorLinks: ConstraintLayout-compose's linkTo of an anchorable
// with its default margins (HorizontalAnchorable/VerticalAnchorable.linkTo$default), handed on to the real linkTo.
package anchors

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

object AnchorLinks {
    @JvmStatic
    fun linkHorizontally(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = anchorable.linkTo(anchor)

    @JvmStatic
    fun linkVertically(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) = anchorable.linkTo(anchor)
}
