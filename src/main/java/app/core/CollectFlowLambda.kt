/*
 * Turns pointer Enter and Exit events into hover interactions until the given context stops being
 * active. Enter launches EnterHoverLambda, and Exit launches ForwardScrollLambda to end the hover
 * held in hoverInteraction. Launching them in scope lets the loop keep reading events in the
 * meantime.
 */
package app.core

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * While [context] is active, launches the hover enter or exit emission
 * for every pointer enter or exit event.
 */
fun CollectFlowLambda(
    context: CoroutineContext,
    scope: CoroutineScope,
    interactionSource: MutableInteractionSource,
    hoverInteraction: MutableState<HoverInteraction.Enter?>,
): suspend AwaitPointerEventScope.() -> Unit = {
    while (context.isActive) {
        // The active check runs only after an event arrives, and event types other than Enter and
        // Exit are ignored.
        val type = awaitPointerEvent().type
        if (type == PointerEventType.Enter) {
            scope.launch(block = EnterHoverLambda(interactionSource, hoverInteraction))
        } else if (type == PointerEventType.Exit) {
            scope.launch(block = ForwardScrollLambda(interactionSource, hoverInteraction))
        }
    }
}
