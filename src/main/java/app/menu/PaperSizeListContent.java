/*
 * Compose content lambda that renders MenuContent from the seventeen values captured by its
 * constructor: display flags and texts, the app store link list, a tag, the StoreAction callback,
 * a modifier and three flag words. The Composer is the only argument it forwards from its caller.
 */
package app.menu;

import app.album.model.StoreAction;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import recompose.ChangedFlagsKt;

import androidx.compose.ui.Modifier;

public final class PaperSizeListContent extends Lambda implements Function2 {
    public final boolean isEnabled;
    public final String title;
    public final String subtitle;
    public final boolean showDivider;
    public final String label;
    public final boolean showIcon;
    public final boolean showBadge;
    public final boolean showArrow;
    public final boolean showDescription;
    public final boolean isSelected;
    /**
     * Passed as the AppStoreLinkList wrapper, whose equality follows the wrapped list.
     */
    public final AppStoreLinkList appStoreLinks;
    public final String tag;
    /**
     * Same callback type as AppStoreLinkClickHandler's, which calls it with a StoreAction built
     * from a link's name and store URI.
     */
    public final Function1<StoreAction, Unit> onClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The three flag words are handled differently: changedFlags has its lowest bit set and
        // then goes through updateChangedFlags, defaultFlags goes through updateChangedFlags
        // unchanged, and extraFlags is passed as stored. For example, a changedFlags of 8 enters
        // as 9.
        MenuScreenKt.MenuContent(this.isEnabled, this.title, this.subtitle, this.showDivider, this.label, this.showIcon, this.showBadge, this.showArrow, this.showDescription, this.isSelected, this.appStoreLinks, this.tag, this.onClick, this.modifier, composer, ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1), ChangedFlagsKt.updateChangedFlags(this.defaultFlags), this.extraFlags);
        return Unit.INSTANCE;
    }

    public PaperSizeListContent(boolean isEnabled, String title, String subtitle, boolean showDivider, String label, boolean showIcon, boolean showBadge, boolean showArrow, boolean showDescription, boolean isSelected, AppStoreLinkList appStoreLinkList, String tag, Function1<StoreAction, Unit> onClick, Modifier modifier, int changedFlags, int defaultFlags, int extraFlags) {
        super(2);
        this.isEnabled = isEnabled;
        this.title = title;
        this.subtitle = subtitle;
        this.showDivider = showDivider;
        this.label = label;
        this.showIcon = showIcon;
        this.showBadge = showBadge;
        this.showArrow = showArrow;
        this.showDescription = showDescription;
        this.isSelected = isSelected;
        this.appStoreLinks = appStoreLinkList;
        this.tag = tag;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
}
