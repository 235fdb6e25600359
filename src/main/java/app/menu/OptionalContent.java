/*
 * Compose content lambda that takes a Composer and an int and renders one MyPageMenuItem from a
 * label, an enabled flag, a click callback and a modifier, all captured at construction. The two
 * constructors differ only in parameter order and set variant to 1 or 0. render and invoke accept
 * either variant and call MyPageMenuItem with the same arguments.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


import recompose.ChangedFlagsKt;

import androidx.compose.ui.Modifier;

public final class OptionalContent extends Lambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final Modifier modifier;
    public final Function0<Unit> onClick;
    public final boolean isEnabled;
    public final String label;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The int parameter is not forwarded. The stored changedFlags has its lowest bit set and then
     * goes through updateChangedFlags, so a stored 4 is passed in as 5; defaultFlags passes
     * unchanged.
     */
    public final void render(Composer composer, int i) {
        switch (this.variant) {
            case 0: {
                Function0<Unit> onClick = this.onClick;
                boolean isEnabled = this.isEnabled;
                String label = this.label;
                MenuScreenKt.MyPageMenuItem(ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags, composer, this.modifier, label, onClick, isEnabled);
                break;
            }
            default: {
                boolean isEnabled = this.isEnabled;
                String label = this.label;
                Function0<Unit> onClick = this.onClick;
                MenuScreenKt.MyPageMenuItem(ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags, composer, this.modifier, label, onClick, isEnabled);
                break;
            }
        }
    }

    /**
     * Passing the Boolean first selects variant 1.
     */
    public OptionalContent(boolean isEnabled, String label, Function0<Unit> onClick, Modifier modifier, int changedFlags, int defaultFlags) {
        super(2);
        this.variant = 1;
        this.isEnabled = isEnabled;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    /**
     * Passing the click callback first selects variant 0.
     */
    public OptionalContent(Function0<Unit> onClick, boolean isEnabled, String label, Modifier modifier, int changedFlags, int defaultFlags) {
        super(2);
        this.variant = 0;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument must be a Number, or the cast fails before anything is rendered.
     */
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
            default: {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
