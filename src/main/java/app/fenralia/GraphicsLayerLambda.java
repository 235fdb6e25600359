/*
 * Serves two roles chosen by kind: kind 0 reads the current number from state and assigns it as a
 * float to the graphics-layer receiver's field f, and any other kind returns a new p1_2 built with
 * tag 6 and the same state as the DisposableEffect result.
 */
package app.fenralia;

import d0.DisposableEffectScope;
import d0.State;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import p.p1_2;

public final class GraphicsLayerLambda extends Lambda implements Function1 {
    public final int kind;
    public final State state;

    public GraphicsLayerLambda(State state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    t0.a0_2 graphicsLayer = (t0.a0_2) p1;
                    ka.a_2.p(graphicsLayer, "$this$graphicsLayer");
                    // The state is read on each call, and its value must be a Number or the cast
                    // fails.
                    graphicsLayer.f = ((Number) this.state.getValue()).floatValue();
                    return Unit.INSTANCE;
                }
            default:
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p1;
                ka.a_2.p($this$DisposableEffect, "$this$DisposableEffect");
                return new p1_2(6, this.state);
        }
    }
}
