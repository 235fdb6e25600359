/*
 * Shared one-argument function that unboxes its argument as a Boolean, discards it and returns
 * Unit; a non-Boolean argument throws ClassCastException, and null throws NullPointerException.
 */
package app.confirmphoto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanIgnoreBlock extends Lambda implements Function1 {
    public static final BooleanIgnoreBlock INSTANCE = new BooleanIgnoreBlock();

    public BooleanIgnoreBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ((Boolean)object).booleanValue();
        return Unit.INSTANCE;
    }
}
