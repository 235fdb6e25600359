/*
 * Drives one press gesture by launching LoadStateLambda to emit the press, possibly after a delay,
 * while this block waits for release, and then emitting the matching end interaction.
 * pressedInteraction holds the emitted press between the two and is cleared on every path.
 */
package app.core

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Emits the press interactions for a press at [pressPoint] and clears
 * [pressedInteraction] once the press has ended.
 */
fun RefreshLambda(
    pressScope: PressGestureScope,
    pressPoint: Offset,
    interactionSource: MutableInteractionSource,
    pressedInteraction: MutableState<PressInteraction.Press?>,
    delayPress: State<() -> Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val delayJob = launch(
        block = LoadStateLambda(delayPress, pressPoint, interactionSource, pressedInteraction)
    )
    val success = pressScope.tryAwaitRelease()
    if (delayJob.isActive) {
        // the press was not emitted yet: emit press and release at once
        delayJob.cancel()
        // Waiting for the cancelled job ensures it can no longer emit a press or set
        // pressedInteraction once this branch runs.
        delayJob.join()
        // A gesture cancelled before its press appeared emits nothing.
        if (success) {
            val press = PressInteraction.Press(pressPoint)
            val release = PressInteraction.Release(press)
            interactionSource.emit(press)
            interactionSource.emit(release)
        }
    } else {
        val press = pressedInteraction.value
        if (press != null) {
            // tryAwaitRelease returning true gives a Release and false gives a Cancel; with no
            // stored press, nothing is emitted.
            val endInteraction =
                if (success) PressInteraction.Release(press) else PressInteraction.Cancel(press)
            interactionSource.emit(endInteraction)
        }
    }
    pressedInteraction.value = null
}
