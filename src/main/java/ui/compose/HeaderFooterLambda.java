/*
 * Restartable wrapper that calls LocalPhotoScreenKt.LocalPhotoScreen with the values captured by
 * its constructor: three Function1 callbacks, two Function2 slots, a Modifier and a
 * TabLocalPhotoViewModel. invoke unboxes its int and delegates to render. render passes the stored
 * changed value, with bit 0 set, through ChangedFlags.updateChangedFlags, and forwards the stored
 * flags unchanged.
 */
package ui.compose;

import kotlin.Unit;

import flags.ChangedFlags;

import app.photogrid.LocalPhotoScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class HeaderFooterLambda extends Lambda implements Function2 {
    public final int variant;
    public final Function1 body;
    // Hold a state or a callback, depending on the variant
    public final Object firstSlot;
    public final Object secondSlot;
    public final Function2 leading;
    public final Function2 trailing;
    public final Modifier insets;
    public final Object model;
    public final int changed;
    public final int flags;

    public HeaderFooterLambda(Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function2 function22, Modifier modifier, TabLocalPhotoViewModel tabLocalPhotoViewModel, int i, int i2) {
        super(2);
        // Variant is fixed at 1 by the only constructor, so both switches always take their
        // default branch.
        this.variant = 1;
        this.body = function1;
        // The constructor always fills firstSlot and secondSlot with Function1 values, which is
        // why render can cast them back to Function1.
        this.firstSlot = function12;
        this.secondSlot = function13;
        this.leading = function2;
        this.trailing = function22;
        this.insets = modifier;
        this.model = tabLocalPhotoViewModel;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * The restart bits come from the changed value captured at construction rather than from num.
     */
    public final void render(Composer composer, int num) {
        int variant = this.variant;
        int changed = this.changed;
        Object model = this.model;
        Object secondSlot = this.secondSlot;
        Object firstSlot = this.firstSlot;
        switch (variant) {
            default:
                // changed | 1 sets bit 0. For example, a stored value of 6 becomes 7 before
                // updateChangedFlags runs.
                LocalPhotoScreenKt.LocalPhotoScreen(this.body, (Function1) firstSlot, (Function1) secondSlot, this.leading, this.trailing, this.insets, (TabLocalPhotoViewModel) model, composer, ChangedFlags.updateChangedFlags(changed | 1), this.flags);
                return;
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            default:
                render((Composer) composer, ((Number) num).intValue());
                return unit;
        }
    }
}
