/*
 * Each instance returns a default picked by kind when invoked, with no arguments and no state
 * beyond kind. Some kinds build a new object on every call (2, 9, 10, 14, 16, 21, 27, and 26 and
 * 28 through createDefault), others return a shared value, a boxed constant or null. Kinds 18 and
 * 26 have no constant here and need a constructed instance. Kind 29 and any kind not listed always
 * throw.
 */
package app.core;

import android.graphics.PathMeasure;
import android.os.Looper;

import app.flow.m3_2;

import java.util.LinkedHashMap;

/**
 * Several merged default-value lambdas; {@link #kind} selects the value returned.
 */
public final class ProviderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ProviderLambda NULL_DEFAULT_0 = new ProviderLambda(0);
    public static final ProviderLambda SHARED_DEFAULT = new ProviderLambda(1);
    public static final ProviderLambda NEW_DEFAULT = new ProviderLambda(2);
    public static final ProviderLambda FALSE_DEFAULT = new ProviderLambda(3);
    public static final ProviderLambda NULL_DEFAULT_4 = new ProviderLambda(4);
    public static final ProviderLambda NULL_DEFAULT_5 = new ProviderLambda(5);
    public static final ProviderLambda STATIC_DEFAULT = new ProviderLambda(6);
    public static final ProviderLambda BUILT_DEFAULT = new ProviderLambda(7);
    public static final ProviderLambda ONE_DEFAULT = new ProviderLambda(8);
    public static final ProviderLambda WRAPPED_DEFAULT = new ProviderLambda(9);
    public static final ProviderLambda ZERO_DEFAULT = new ProviderLambda(10);
    public static final ProviderLambda SINGLETON_DEFAULT = new ProviderLambda(11);
    public static final ProviderLambda TRUE_DEFAULT = new ProviderLambda(12);
    public static final ProviderLambda NULL_DEFAULT_13 = new ProviderLambda(13);
    public static final ProviderLambda FRESH_DEFAULT = new ProviderLambda(14);
    public static final ProviderLambda CONSTANT_DEFAULT = new ProviderLambda(15);
    public static final ProviderLambda FRESH_STATE_DEFAULT = new ProviderLambda(16);
    public static final ProviderLambda OBJECT_DEFAULT = new ProviderLambda(17);
    public static final ProviderLambda NULL_DEFAULT_19 = new ProviderLambda(19);
    public static final ProviderLambda NULL_DEFAULT_20 = new ProviderLambda(20);
    public static final ProviderLambda PATH_MEASURE_DEFAULT = new ProviderLambda(21);
    public static final ProviderLambda UNIT_DEFAULT = new ProviderLambda(22);
    public static final ProviderLambda NULL_DEFAULT_23 = new ProviderLambda(23);
    public static final ProviderLambda NULL_DEFAULT_24 = new ProviderLambda(24);
    public static final ProviderLambda NULL_DEFAULT_25 = new ProviderLambda(25);
    /**
     * Although these instances are shared, kinds 27 and 28 build a new LinkedHashMap or i1.f0_2 on
     * each call, so each caller gets its own object.
     */
    public static final ProviderLambda MAP_DEFAULT = new ProviderLambda(27);
    public static final ProviderLambda SPEC_DEFAULT = new ProviderLambda(28);
    public static final ProviderLambda LOCAL_CONFIGURATION_DEFAULT = new ProviderLambda(29);
    /**
     * Any int is accepted; values above 28 and negatives reach the throwing default branch of
     * invoke.
     */
    public final int kind;

    public ProviderLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Kind 26 gets i1.f0_2(2, true, 0), every other kind (only 28 from invoke) gets (3, false, 0);
     * each call builds a new object.
     */
    public final i1.f0_2 createDefault() {
        switch (kind) {
            case 26:
                return new i1.f0_2(2, true, 0);
            default:
                return new i1.f0_2(3, false, 0);
        }
    }

    @Override
    public final Object invoke() {
        int current = kind;
        switch (current) {
            case 0:
                return null;
            case 1:
                return h0_2.a;
            case 2:
                return new u1_2();
            case 3:
                {
                    // The inner switch repeats the outer one; since current is 3 here, it always
                    // picks FALSE.
                    Boolean flag;
                    switch (current) {
                        case 3:
                            flag = Boolean.FALSE;
                            break;
                        default:
                            flag = Boolean.TRUE;
                            break;
                    }
                    return flag;
                }
            case 4:
            case 5:
                return null;
            case 6:
                return a0.c_2.b;
            case 7:
                return b0.w_2.c(0L, 4095);
            case 8:
                return 1.0F;
            case 9:
                {
                    long value = t0.q_2.b;
                    return new t0.q_2(value);
                }
            case 10:
                return new z1.d_2(0);
            case 11:
                return b0.i0_2.a;
            case 12:
                {
                    // Here current is 12, so the inner switch always takes its default branch and
                    // yields TRUE.
                    Boolean flag;
                    switch (current) {
                        case 3:
                            flag = Boolean.FALSE;
                            break;
                        default:
                            flag = Boolean.TRUE;
                            break;
                    }
                    return flag;
                }
            case 13:
                return null;
            case 14:
                return new b0.d2_2();
            case 15:
                return m1.v_2.c;
            case 16:
                return new m3_2();
            case 17:
                return c0.d_2.a;
            case 18:
                // Decided at each call rather than once: d0.k0_2.d while Looper.getMainLooper() is
                // non-null, else d0.a2_2.d.
                return Looper.getMainLooper() != null ? d0.k0_2.d : d0.a2_2.d;
            case 19:
            case 20:
                return null;
            case 21:
                return new t0.h_2(new PathMeasure());
            case 22:
                return kotlin.Unit.INSTANCE;
            case 23:
            case 24:
            case 25:
                return null;
            case 26:
                return createDefault();
            case 27:
                return new LinkedHashMap<>();
            case 28:
                return createDefault();
            default:
                // p0_2.b is called with "LocalConfiguration" and, if it returns, throw null raises
                // NullPointerException, so this branch never returns a value.
                androidx.compose.ui.platform.p0_2.b("LocalConfiguration");
                throw null;
        }
    }
}
