package app.core

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the end of the hover held in [hoverInteraction].
 */
fun ForwardScrollLambda(
    interactionSource: MutableInteractionSource,
    hoverInteraction: MutableState<HoverInteraction.Enter?>,
): suspend CoroutineScope.() -> Unit = {
    emitHoverExit(interactionSource, hoverInteraction)
}
