package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Keeps [tracker] on the pressed pointer: the tracked one while it stays down,
 * else the first other pressed one, until no pointer is pressed.
 */
fun LoadPagesLambda(
    tracker: PointerTracker,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown(requireUnconsumed = false)
    tracker.pointerId = down.id
    tracker.pointerPosition = down.position
    do {
        val pressed = awaitPointerEvent().changes.filter { it.pressed }
        // Prefers the tracked pointer and, once it is lifted, switches to the first other pressed
        // one. The loop ends when none is pressed, and then pointerId is cleared.
        val change = pressed.firstOrNull { it.id == tracker.pointerId } ?: pressed.firstOrNull()
        if (change != null) {
            tracker.pointerId = change.id
            tracker.pointerPosition = change.position
        }
    } while (pressed.isNotEmpty())
    tracker.pointerId = null
}
