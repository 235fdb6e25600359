package app.core

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [CollectFlowLambda] in the pointer event scope with the current coroutine context.
 */
fun CollectPagesLambda(
    scope: CoroutineScope,
    interactionSource: MutableInteractionSource,
    hoverInteraction: MutableState<HoverInteraction.Enter?>,
): suspend PointerInputScope.() -> Unit = {
    val context = coroutineContext
    awaitPointerEventScope(CollectFlowLambda(context, scope, interactionSource, hoverInteraction))
}
