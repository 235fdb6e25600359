/*
 * Compose content lambda that renders MenuScreen from five display flags, a title, a selection
 * callback, a Modifier held in the field named colors, and the paper-size view model, all captured
 * at construction. Only the Composer comes from the caller; the flag words come from the fields.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import recompose.ChangedFlagsKt;

import androidx.compose.ui.Modifier;

public final class SelectPaperSizeContent extends Lambda implements Function2 {
    public final Modifier colors;
    public final boolean isDarkTheme;
    /**
     * This is a raw Function1, so its argument and result types are not checked here and pass
     * unchanged to MenuScreen.
     */
    public final Function1 onSelect;
    public final boolean showCloseButton;
    public final boolean showPreview;
    public final boolean showSubtitle;
    public final boolean showTitle;
    public final String title;
    public final SelectPaperSizeViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;

    public SelectPaperSizeContent(boolean showTitle, boolean showSubtitle, boolean showCloseButton, boolean showPreview, boolean isDarkTheme, String title, Function1 onSelect, Modifier colors, SelectPaperSizeViewModel viewModel, int changedFlags, int defaultFlags) {
        super(2);
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showCloseButton = showCloseButton;
        this.showPreview = showPreview;
        this.isDarkTheme = isDarkTheme;
        this.title = title;
        this.onSelect = onSelect;
        this.colors = colors;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changedFlags has its lowest bit set before updateChangedFlags, so 2 becomes 3;
        // defaultFlags is forwarded as stored.
        MenuScreenKt.MenuScreen(this.showTitle, this.showSubtitle, this.showCloseButton, this.showPreview, this.isDarkTheme, this.title, this.onSelect, this.colors, this.viewModel, composer, ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
