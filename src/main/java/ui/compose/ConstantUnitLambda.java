/*
 * Zero-argument function object that does nothing except return Unit.INSTANCE.
 */
package ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConstantUnitLambda extends Lambda implements Function0 {
    /**
     * It holds no state, so one shared instance can serve every caller.
     */
    public static final ConstantUnitLambda INSTANCE = new ConstantUnitLambda();

    public ConstantUnitLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
