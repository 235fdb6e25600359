/*
 * Presses reach a subclass through addRipple and removeRipple. Each instance owns one StateLayer,
 * whose Animatable alpha the two lambdas drive with the spec they are given: fading in to a target
 * or out to zero.
 */
package app.interaction

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A ripple drawn for one component (ViewUpdateCollector kind 0): presses become ripples, the other
 * interactions (hover, focus, drag) show through [stateLayer].
 */
abstract class RippleInstance(rippleAlpha: State<RippleAlpha>) {
    val stateLayer = StateLayer(rippleAlpha)

    abstract fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope)

    abstract fun removeRipple(interaction: PressInteraction.Press)
}

/** The ripple's alphas while dragged, focused, hovered or pressed. */
class RippleAlpha(
    val draggedAlpha: Float,
    val focusedAlpha: Float,
    val hoveredAlpha: Float,
    val pressedAlpha: Float,
)

/** The layer over the component for the interactions still in effect; [currentInteraction] is the one shown. */
class StateLayer(val rippleAlpha: State<RippleAlpha>) {
    val interactions = mutableListOf<Interaction>()
    var currentInteraction: Interaction? = null
    /**
     * Starting at 0 means the layer shows nothing until a fade-in runs.
     */
    val animatedAlpha = Animatable(0f)
}

/**
 * Shared ripple specs. In defaultTween the second argument is a delay of 0, so the fade starts at
 * once.
 */
object RippleSpecs {
    /** Hover, focus and the fade-outs with no own spec: 15 ms, linear. */
    val defaultTween = TweenSpec<Float>(15, 0, LinearEasing)
}

/** Fades the state layer in to [targetAlpha]. */
class StateLayerFadeInLambda(
    private val stateLayer: StateLayer,
    private val targetAlpha: Float,
    private val spec: AnimationSpec<Float>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the alpha reaches the target, and a later animateTo on the same
        // Animatable cancels this one, so a fade started meanwhile wins.
        stateLayer.animatedAlpha.animateTo(targetAlpha, spec)
    }
}

/** Fades the state layer out. */
class StateLayerFadeOutLambda(
    private val stateLayer: StateLayer,
    private val spec: AnimationSpec<Float>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The fade always ends at 0 from whatever alpha the layer had, so a fade-out that
        // interrupts a fade-in needs no starting value.
        stateLayer.animatedAlpha.animateTo(0f, spec)
    }
}
