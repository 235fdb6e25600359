/*
 * Wraps one Function1 transform and applies it in a way picked by kind. Kinds 0 and 1 rebuild a
 * packed long through transformOffset, which passes the high 32 bits of the offset and the
 * transform's integer result to jf.c0_2.a, then boxes the result back into z1.h_2. Kind 2 passes a
 * Long to the transform, kind 5 pairs a pointer event with it, kinds 6 and 7 create or register
 * objects under the monitor m0.o_2.b, and any other kind returns the transform's result as a
 * String.
 */
package app.fenralia;

import app.flow.a1_2;
import app.flow.z0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MappingLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 transform;

    public MappingLambda(int kind, Function1 transform) {
        super(1);
        this.kind = kind;
        this.transform = transform;
    }

    public final long transformOffset(long offset) {
        switch (this.kind) {
            case 0:
                // Example: for offset 0x0000000500000003 the first argument is 5, taken from
                // offset >> 32; the second is the integer the transform returns for
                // z1.h_2.b(offset).
                return jf.c0_2.a((int) (offset >> 32), ((Number) this.transform.invoke(z1.h_2.b(offset))).intValue());
            default:
                return jf.c0_2.a((int) (offset >> 32), ((Number) this.transform.invoke(z1.h_2.b(offset))).intValue());
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    long l = transformOffset(((z1.h_2) p1).a);
                    return new z1.h_2(l);
                }
            case 1:
                {
                    long l = transformOffset(((z1.h_2) p1).a);
                    return new z1.h_2(l);
                }
            case 2:
                {
                    Long value = ((Number) p1).longValue() / 1L;
                    return this.transform.invoke(value);
                }
            case 5:
                {
                    a1_2 pointerEvent = (a1_2) p1;
                    ka.a_2.p(pointerEvent, "it");
                    return new z0_2(pointerEvent, this.transform);
                }
            case 6:
                {
                    m0.n_2 readObserver = (m0.n_2) p1;
                    ka.a_2.p(readObserver, "invalid");
                    int id;
                    // The read and the increment of m0.o_2.d happen inside one synchronized block,
                    // so calls through this path cannot interleave between them.
                    synchronized (m0.o_2.b) {
                        id = m0.o_2.d++;
                    }
                    Function1 useReadObserver = this.transform;
                    return new m0.g_2(id, readObserver, useReadObserver);
                }
            case 7:
                {
                    m0.n_2 readObserver = (m0.n_2) p1;
                    ka.a_2.p(readObserver, "invalid");
                    m0.i_2 result = (m0.i_2) this.transform.invoke(readObserver);
                    // The transform runs outside the lock; only the replacement of m0.o_2.c by the
                    // value p returns for result.d() is synchronized.
                    synchronized (m0.o_2.b) {
                        m0.o_2.c = m0.o_2.c.p(result.d());
                    }
                    return result;
                }
            default:
                {
                    gh.z_2 value = (gh.z_2) p1;
                    ka.a_2.o(value, "it");
                    // This path checks its argument with ka.a_2.o rather than p, and turns
                    // whatever the transform returns into a String with toString.
                    return this.transform.invoke(value).toString();
                }
        }
    }
}
