package ui.compose;

import core.EmptyMarker;

import functions.Function0;

import lambdas.Lambda;

/**
 * A no-argument function that does nothing and returns the empty marker; one shared INSTANCE is
 * enough.
 */
public final class ConstantUnitLambda extends Lambda implements Function0 {
    public static final ConstantUnitLambda INSTANCE = new ConstantUnitLambda();

    public ConstantUnitLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return EmptyMarker.INSTANCE;
    }
}
