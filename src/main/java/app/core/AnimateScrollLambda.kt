package app.core

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

/**
 * Animates [scroller] by [reverseOffset] when [reverse] is set, else by [offset].
 */
fun AnimateScrollLambda(
    reverse: Boolean,
    scroller: Scroller,
    reverseOffset: Float,
    offset: Float,
): suspend CoroutineScope.() -> Unit = {
    if (reverse) {
        (scroller as ScrollableState).animateScrollBy(reverseOffset, spring())
    } else {
        (scroller as ScrollableState).animateScrollBy(offset, spring())
    }
}
