/*
 * Holds the five arguments of one MenuLinkItem call in final fields, so each call to invoke
 * repeats that call with exactly those values. It builds the flags from the stored ones rather
 * than from its own changed argument.
 */
package ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.menu.MenuScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart lambda that re-invokes MenuLinkItem with the captured arguments on recomposition. */
public final class NavLinkContent extends Lambda implements Function2 {
    public final Function0 onClick;
    public final int textRes;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public NavLinkContent(Function0 onClick, int textRes, Modifier modifier, int changedFlags, int defaultFlags) {
        // super(2) gives the Lambda arity 2, for the composer and changed arguments.
        super(2);
        this.onClick = onClick;
        this.textRes = textRes;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * For example, changedFlags 6 becomes 7 before updateChangedFlags, and a defaultFlags of 4 is
     * passed as 4.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Or-ing in 1 forces the restarted call to recompose; defaultFlags is forwarded untouched.
        MenuScreenKt.MenuLinkItem(this.onClick, this.textRes, this.modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
