package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the release of [press] to [interactionSource].
 */
fun StateCollectLambda(
    interactionSource: MutableInteractionSource,
    press: PressInteraction.Press,
): suspend CoroutineScope.() -> Unit = {
    interactionSource.emit(PressInteraction.Release(press))
}
