/*
 * A one-argument function that casts its input to Number, discards it, and always returns the
 * value given at construction; both variant branches behave the same.
 */
package app.util.kotlin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConstantValueLambda extends Lambda implements Function1 {

    public final int variant;

    public final Object value;

    public ConstantValueLambda(int variant, Object value) {
        super(1);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException before the value is returned, and a null
        // argument fails on unboxing.
        switch (this.variant) {
            case 0:
                ((Number) obj).intValue();
                return this.value;
            default:
                ((Number) obj).intValue();
                return this.value;
        }
    }
}
