/*
 * Packs two bodies behind one Function3 and picks one by kind: kind 0 returns a w0_2 built from
 * block and kept in the composer's slot, and any other kind returns modifier.A applied to a new
 * q0.d_2 that pairs block with a q0.b_2 kept the same way. invoke casts its first two arguments,
 * unboxes the third as a Number and delegates to composed. Both bodies cast the composer to
 * d0.x_2, call W twice with fixed keys and close with two r(false) calls, so the W and r calls
 * stay paired.
 */
package app.core;

public final class ComposedModifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Only 0 selects the first body in composed and invoke; every other value, negatives included,
     * selects the second.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 block;

    public ComposedModifier(int kind, kotlin.jvm.functions.Function1 block) {
        super(3);
        this.kind = kind;
        this.block = block;
    }

    public final o0.l_2 composed(o0.l_2 modifier, d0.h_2 composer) {
        // rb.b_2.k is compared by identity with what B returns, which tells an empty slot from a
        // stored object.
        m9.e_2 empty = rb.b_2.k;
        switch (kind) {
            case 0:
                {
                    ka.a_2.p(modifier, "$this$composed");
                    d0.x_2 composerImpl = (d0.x_2) composer;
                    composerImpl.W(1176407768);
                    composerImpl.W(1157296644);
                    boolean changed = composerImpl.e(block);
                    Object remembered = composerImpl.B();
                    // A new w0_2 is built and handed to i0 when e reports block as changed or the
                    // slot is empty; otherwise the stored one is reused, so calls with the same
                    // block return the same instance.
                    if (changed || remembered == empty) {
                        remembered = new w0_2(block);
                        composerImpl.i0(remembered);
                    }
                    composerImpl.r(false);
                    w0_2 result = (w0_2) remembered;
                    composerImpl.r(false);
                    return result;
                }
            default:
                {
                    ka.a_2.p(modifier, "$this$composed");
                    d0.x_2 composerImpl = (d0.x_2) composer;
                    composerImpl.W(-1689569019);
                    composerImpl.W(-492369756);
                    Object remembered = composerImpl.B();
                    // Here block is not checked: the q0.b_2 is created only for an empty slot and
                    // kept when block changes, while the q0.d_2 around it is rebuilt on every call
                    // with the current block.
                    if (remembered == empty) {
                        remembered = new q0.b_2();
                        composerImpl.i0(remembered);
                    }
                    composerImpl.r(false);
                    q0.b_2 cache = (q0.b_2) remembered;
                    o0.l_2 result = modifier.A(new q0.d_2(cache, block));
                    composerImpl.r(false);
                    return result;
                }
        }
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        switch (kind) {
            case 0:
                {
                    o0.l_2 receiver = (o0.l_2) modifier;
                    d0.h_2 composerArg = (d0.h_2) composer;
                    ((Number) changed).intValue();
                    return composed(receiver, composerArg);
                }
            default:
                {
                    o0.l_2 receiver = (o0.l_2) modifier;
                    d0.h_2 composerArg = (d0.h_2) composer;
                    ((Number) changed).intValue();
                    return composed(receiver, composerArg);
                }
        }
    }
}
