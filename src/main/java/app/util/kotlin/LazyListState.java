/*
 * Holds the first index, an animatable integer offset seeded from the given packed position, the
 * last position seen (also starting there), and an observable flag for whether an animation is
 * running, which starts false.
 */
package app.util.kotlin;

import animation.AnimatedValue;
import animation.Converters;

import runtime.RuntimeHelpers;

import state.MutableValue;

import unit.PackedOffset;

public final class LazyListState {
    public int firstIndex;

    public final AnimatedValue offsetAnimation;

    public long lastPosition;
    public final MutableValue isAnimating;

    public LazyListState(int firstIndex, long position) {
        this.firstIndex = firstIndex;
        this.offsetAnimation = new AnimatedValue(new PackedOffset(position), Converters.INT_OFFSET);
        this.lastPosition = position;
        this.isAnimating = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
    }
}
