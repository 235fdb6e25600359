/*
 * Compose content lambda that renders the menu's MenuItem from a click callback, width, height,
 * modifier and enabled flag captured at construction. Only the Composer comes from the caller; the
 * flag words come from the fields.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import recompose.ChangedFlagsKt;

import androidx.compose.ui.Modifier;

public final class PaperSizeItemContent extends Lambda implements Function2 {
    public final Function0<Unit> onClick;
    public final boolean isEnabled;
    public final int width;
    public final int height;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;
    public PaperSizeItemContent(Function0<Unit> onClick, int width, int height, Modifier modifier, boolean isEnabled, int changedFlags, int defaultFlags) {
        super(2);
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags has its lowest bit set before updateChangedFlags, so 0 goes in as 1 and 6
        // as 7; defaultFlags is passed through as stored.
        MenuScreenKt.MenuItem(this.onClick, this.width, this.height, this.modifier, this.isEnabled, composer, ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
