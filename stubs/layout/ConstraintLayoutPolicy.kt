// Stands in for: ConstraintLayout-compose 1.0's rememberConstraintLayoutMeasurePolicy(scope, remeasureRequester,
// measurer), which the inlined ConstraintLayout bodies of the first commit call and 1.1.1 no longer has. Written from
// 1.1.1's own public pieces (ConstraintSetForInlineDsl, Measurer.performMeasure/performLayout), as 1.0 did it.
@file:JvmName("ConstraintLayoutPolicy")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

@Composable
fun rememberConstraintLayoutMeasurePolicy(
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Measurer,
): Pair<MeasurePolicy, () -> Unit> {
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    return remember {
        val measurePolicy = MeasurePolicy { measurables, constraints ->
            val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
            // Read so that a change of the scope's helpers (onHelpersChanged) measures again.
            remeasureRequesterState.value
            layout(layoutSize.width, layoutSize.height) { val placement = this; with(measurer) { placement.performLayout(measurables) } }
        }
        val onHelpersChanged = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
        measurePolicy to onHelpersChanged
    }
}
