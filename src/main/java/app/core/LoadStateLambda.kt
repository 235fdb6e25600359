package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Emits a press at [pressPoint], after a delay if [delayPress] asks for one,
 * and stores it in [pressedInteraction].
 */
fun LoadStateLambda(
    delayPress: State<() -> Boolean>,
    pressPoint: Offset,
    interactionSource: MutableInteractionSource,
    pressedInteraction: MutableState<PressInteraction.Press?>,
): suspend CoroutineScope.() -> Unit = {
    if (delayPress.value.invoke()) {
        // Cancelling during this delay leaves the press unemitted and pressedInteraction unset.
        // RefreshLambda relies on this to emit the press and release itself.
        delay(pressDelayMillis)
    }
    val press = PressInteraction.Press(pressPoint)
    interactionSource.emit(press)
    pressedInteraction.value = press
}
