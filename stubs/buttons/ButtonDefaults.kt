// Stands in for: the invented holder names buttons.ButtonDefaultColors and buttons.ButtonDefaultShapes: Compose
// Material's default Colors (lightColors()) and Shapes() (unsure, see lists.ListFactory.createWith); hand on.
package buttons

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.lightColors

object ButtonDefaultColors {
    @JvmField
    val colors: Colors = lightColors()
}

object ButtonDefaultShapes {
    @JvmField
    val shape: Shapes = Shapes()
}
