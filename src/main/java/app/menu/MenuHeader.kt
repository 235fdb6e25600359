/*
 * Lays out the header the way ConstraintLayout's own content lambda does. It reads the scope's
 * helpers hash, resets the scope, makes two references and places both texts in the app's text
 * colour. It then calls onHelpersChanged if the hash moved. The file-wide Suppress lets the code
 * use scope members that are not normally visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.menu

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import theme.AppColors
import theme.LocalAppColors

/**
 * The side menu header inside its ConstraintLayout: the title pinned to the top start, the subtitle below it.
 * Re-measures the layout when its helpers change, as ConstraintLayout's content does.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MenuHeaderContent(scope: ConstraintLayoutScope, onHelpersChanged: () -> Unit, headerTitle: String, headerSubtitle: String) {
    // The hash is read before reset so it can be compared once the texts are placed.
    val helpersHashCode = scope.helpersHashCode
    scope.reset()
    val colors = LocalAppColors.current as AppColors
    // Color is built from the ULong as a packed colour value, so textColor must hold Compose's
    // packed form, not a plain ARGB integer.
    val textColor = Color(colors.textColor.toULong())
    with(scope) {
        val (title, subtitle) = createRefs()
        Text(
            headerTitle,
            Modifier.constrainAs(title, ConstrainAnchorsDefault.INSTANCE as ConstrainScope.() -> Unit)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = textColor, fontSize = 12.sp
        )
        Text(
            headerSubtitle,
            Modifier.constrainAs(subtitle, ConstraintAnchorsLambda(title, 0) as ConstrainScope.() -> Unit)
                .padding(16.dp),
            color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold
        )
    }
    if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
}
