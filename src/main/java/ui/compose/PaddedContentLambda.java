/*
 * Restartable lambda that re-invokes one of two composables with a stored Modifier. Variant 0
 * calls ListFactory.PaddedList, and any other variant calls ArgChecker.PaddedContent. Both receive
 * the stored flags with bit 0 set, passed through ChangedFlags.updateChangedFlags, followed by the
 * stored padding int. Their restart bits come from these fields, not from invoke's argument.
 */
package ui.compose;

import checks.ArgChecker;

import kotlin.Unit;

import flags.ChangedFlags;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import lists.ListFactory;

import modifiers.Modifier;

import runtime.Composer;

public final class PaddedContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final Modifier content;
    public final int flags;
    public final int padding;

    /**
     * The ints map to flags, padding and variant, in that order, which differs from the field
     * order.
     */
    public PaddedContentLambda(int i, int i2, int i3, Modifier modifier) {
        super(2);
        this.variant = i3;
        this.content = modifier;
        this.flags = i;
        this.padding = i2;
    }

    public final void render(Composer composer, int changed) {
        int variant = this.variant;
        Modifier modifier = this.content;
        int i = this.padding;
        int i2 = this.flags;
        switch (variant) {
            case 0:
                // For example, flags 4 becomes 5 before updateChangedFlags, and padding is passed
                // last unchanged.
                ListFactory.PaddedList(modifier, composer, ChangedFlags.updateChangedFlags(i2 | 1), i);
                return;
            default:
                ArgChecker.PaddedContent(modifier, composer, ChangedFlags.updateChangedFlags(i2 | 1), i);
                return;
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        switch (variant) {
            case 0:
                render((Composer) composer, ((Number) num).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) num).intValue());
                return unit;
        }
    }
}
