/*
 * Singleton w1_2 that adds no behaviour of its own: a wraps the velocity in z1.l_2, passes it to
 * fling and returns either the suspension marker or Unit; b hands the offset to scroll and returns
 * the result's a unchanged; c reports false and d returns o0.i_2.d.
 */
package app.core;

public final class DecayAnimationSpec implements w1_2 {
    public static final DecayAnimationSpec INSTANCE = new DecayAnimationSpec();

    @Override
    public final Object a(long velocity, r.t1_2 fling, kotlin.coroutines.Continuation continuation) {
        Object result = fling.invoke(new z1.l_2(velocity), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final long b(long offset, int source, g2_2 scroll) {
        return ((s0.c_2) scroll.invoke(new s0.c_2(offset))).a;
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final o0.l_2 d() {
        int companion = o0.l_2.s0_3;
        return o0.i_2.d;
    }
}
