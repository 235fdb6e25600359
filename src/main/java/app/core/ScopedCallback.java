/*
 * Function1 that returns normally only for class id 0: it unboxes the s0.c_2 argument and, when
 * $enabled is true, invokes the Function0 currently held by the q2_2 in $any, returning Unit
 * either way. Ids 1, 2, 3 and any other id call q on the argument and then failUnreachable. The
 * second constructor always sets the class id to 0.
 */
package app.core;

import d0.q2_2;

public final class ScopedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final Object $any;
    public final boolean $enabled;

    public ScopedCallback(int classId, Object any, boolean enabled) {
        super(1);
        this.$r8$classId = classId;
        this.$any = any;
        this.$enabled = enabled;
    }

    /**
     * Each branch passes null to ka.a_2.p with a receiver label and then executes throw null, so
     * no path through this method returns.
     */
    public final void failUnreachable() {
        switch ($r8$classId) {
            case 1:
                ka.a_2.p(null, "$this$$receiver");
                throw null;
            case 2:
                ka.a_2.p(null, "$this$$receiver");
                throw null;
            case 3:
                ka.a_2.p(null, "$this$$receiver");
                throw null;
            default:
                ka.a_2.p(null, "$this$null");
                throw null;
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch ($r8$classId) {
            case 0:
                {
                    long position = ((s0.c_2) object).a;
                    // getValue is read on every invocation, so the Function0 that runs is the one
                    // held at that moment, not one captured at construction.
                    if ($enabled) {
                        ((kotlin.jvm.functions.Function0) ((q2_2) $any).getValue()).invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                d0.d1_2.q(object);
                failUnreachable();
                throw null;
            case 2:
                d0.d1_2.q(object);
                failUnreachable();
                throw null;
            default:
                d0.d1_2.q(object);
                failUnreachable();
                throw null;
        }
    }

    public ScopedCallback(q2_2 any, boolean enabled) {
        super(1);
        this.$r8$classId = 0;
        this.$enabled = enabled;
        this.$any = any;
    }
}
