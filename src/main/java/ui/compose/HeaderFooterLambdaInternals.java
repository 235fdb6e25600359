/*
 * A Compose restart lambda of arity 2. When it is called with a composer, render forwards every
 * captured argument unchanged to e_2.g, adding bit 1 to the stored changed value before
 * updateChangedFlags. The constructor stores the state, callback, modifier, bars, scope and
 * content in fixed slots. Variant is always 0, so case 0 is the only path.
 */
package ui.compose;

import app.flow.BoxScope;

import app.ui.common.BaseUiState;

import kotlin.Unit;

import flags.ChangedFlags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import modifiers.Modifier;

import runtime.Composer;

/**
 * Variant 0 of HeaderFooterLambda, moved out of it so that its variant 1 (the restart lambda of the local tab's
 * LocalPhotoScreen) compiles: the restart lambda of a base screen, com.bumptech.glide.e_2.g (BaseUiState, top and
 * bottom bars, content at the inset padding), that no file defines and nothing calls; only its own body would build
 * this. This file is not compiled (README, "Left out").
 */
final class HeaderFooterLambdaInternals extends Lambda implements Function2 {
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

    HeaderFooterLambdaInternals(BaseUiState baseUiState, Function1 body, Modifier insets, Function2 leading, Function2 trailing, BoxScope boxScope, Function3 function3, int i, int i2) {
        // super(2) matches invoke(composer, num).
        super(2);
        this.variant = 0;
        this.firstSlot = baseUiState;
        this.body = body;
        this.insets = insets;
        this.leading = leading;
        this.trailing = trailing;
        this.secondSlot = boxScope;
        // The Function3 content is kept in the Object slot model, and render casts it back, so the
        // two types must match.
        this.model = function3;
        this.changed = i;
        this.flags = i2;
    }

    public final void render(Composer composer, int num) {
        int variant = this.variant;
        int changed = this.changed;
        Object model = this.model;
        Object secondSlot = this.secondSlot;
        Object firstSlot = this.firstSlot;
        switch (variant) {
            case 0:
                // For example, a stored changed value of 6 is passed as 6 | 1 = 7 to
                // updateChangedFlags, while flags is passed through unchanged.
                com.bumptech.glide.e_2.g((BaseUiState) firstSlot, this.body, this.insets, this.leading, this.trailing, (BoxScope) secondSlot, (Function3) model, composer, ChangedFlags.updateChangedFlags(changed | 1), this.flags);
                return;
            default:
                return;
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                render((Composer) composer, ((Number) num).intValue());
                return unit;
            default:
                return unit;
        }
    }
}
