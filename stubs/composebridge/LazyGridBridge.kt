// Stands in for: nothing of its own. Small Kotlin functions through which first-commit Java reaches Compose
// foundation's lazy-grid spans and spaced arrangements (value-class JVM names Java cannot call); each hands on.
@file:JvmName("LazyGridBridge")

package composebridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.unit.dp

/** The span of an item that fills its whole line: { GridItemSpan(maxLineSpan) }. */
fun fullLineSpan(): LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }

fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)
