// Stands in for: the invented holder name layout.ConstraintLinks (constraintlayout-compose's anchor linkTo);
// hands on.
@file:JvmName("ConstraintLinks")

package layout

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

fun linkVertical(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) = anchorable.linkTo(anchor)

fun linkHorizontal(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor) =
    anchorable.linkTo(anchor)
