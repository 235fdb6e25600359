// Stands in for: the invented holder name lists.ListFactory: of = Kotlin's listOf; createWith = Compose Material's
// MaterialTheme with the given colours and shapes around an empty box (unsure: the first commit only shows the
// arguments, a Colors and a Shapes value, and an optional modifier). Both hand on.
package lists

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ListFactory {
    @JvmStatic
    fun of(vararg values: Any?): List<Any?> = listOf(*values)

    @JvmStatic
    @Composable
    fun createWith(colors: Colors, modifier: Modifier? = null, shapes: Shapes) =
        MaterialTheme(colors = colors, shapes = shapes) { Box(modifier ?: Modifier) }
}
