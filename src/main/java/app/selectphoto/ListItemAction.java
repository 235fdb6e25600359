package app.selectphoto;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.tabs.TabLayout;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment;

/**
 * kind picks the action: 0 back navigation, 1 error display, 2 badge on tab 0, others badge on tab
 * 1.
 */
public final class ListItemAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final SelectPhotoFragment fragment;

    public ListItemAction(SelectPhotoFragment selectPhotoFragment, int kind) {

        super(1);
        this.kind = kind;
        this.fragment = selectPhotoFragment;
    }


    @Override
    public final Object invoke(Object obj) {

        switch (kind) {
            case 0:
                androidx.activity.q_2 callback = (androidx.activity.q_2) obj;
                checks.ArgChecker.checkParameter(callback, "$this$addCallback");
                // The back press goes to paper size selection instead of the default back
                // behaviour.
                helpers.ListFactory.navigate(j3_2.W(fragment), R.ViewIds.action_selectPhotoFragment_to_selectPaperSizeFragment, new routes.WebViewArgs(false, false, R.ViewIds.selectPaperSizeFragment, true, false, -1, -1, -1, -1), 8);
                return kotlin.Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                // A null throwable means no error, so nothing is shown.
                if (th != null) {
                    fragment.showError(th);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                updateTabBadge((Integer) obj);
                return kotlin.Unit.INSTANCE;
            default:
                updateTabBadge((Integer) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final void updateTabBadge(Integer num) {

        switch (kind) {
            case 2:
                tabs.TabEntry tab = ((TabLayout) fragment.getBinding().tabLayout).e(0);
                if (tab != null) {
                    // A null count takes the badge path, where checkValue rejects it; only an
                    // exact 0 removes the badge.
                    if (num == null || num.intValue() != 0) {
                        badges.TabBadge badge = tabs.TabEntryView.getOrCreateBadge(tab.view);
                        checks.ArgChecker.checkValue(num, "quantity");
                        int intValue = num.intValue();
                        badge.getClass();
                        // Negative counts are clamped to 0 so the badge never shows a negative
                        // number.
                        int max = Math.max(0, intValue);
                        badges.BadgeState state = badge.state;
                        badges.BadgeValues current = state.current;
                        // Bounds are recomputed and the badge redrawn only when the number
                        // actually changes.
                        if (current.number != max) {
                            state.overrides.number = max;
                            current.number = max;
                            badge.textHelper.textWidthDirty = true;
                            badge.updateBounds();
                            badge.invalidateSelf();
                        }
                        final int color = fragment.requireContext().getColor(R.color.colorPrimary);
                        final badges.BadgeState colorState = badge.state;
                        // Colour is written to both overrides and current state so later state
                        // restores keep it.
                        colorState.overrides.backgroundColor = Integer.valueOf(color);
                        colorState.current.backgroundColor = Integer.valueOf(color);
                        badge.applyBackgroundColor();
                        badge.setTextColor(fragment.requireContext().getColor(R.color.colorStrongButtonText));
                    } else {
                        tabs.TabEntryView tabView = tab.view;
                        if (tabView.badgeAnchorView != null) {
                            tabView.removeBadgeFromAnchor();
                        }
                        tabView.badge = null;
                    }
                }
                // The select button is refreshed whether the badge was shown, removed or the tab
                // was missing.
                fragment.updateSelectButton();
                return;
            default:
                // Same as the branch above but for tab 1.
                tabs.TabEntry tab2 = ((TabLayout) fragment.getBinding().tabLayout).e(1);
                if (tab2 != null) {
                    if (num == null || num.intValue() != 0) {
                        badges.TabBadge badge2 = tabs.TabEntryView.getOrCreateBadge(tab2.view);
                        checks.ArgChecker.checkValue(num, "quantity");
                        int intValue2 = num.intValue();
                        badge2.getClass();
                        int max2 = Math.max(0, intValue2);
                        badges.BadgeState state2 = badge2.state;
                        badges.BadgeValues current2 = state2.current;
                        if (current2.number != max2) {
                            state2.overrides.number = max2;
                            current2.number = max2;
                            badge2.textHelper.textWidthDirty = true;
                            badge2.updateBounds();
                            badge2.invalidateSelf();
                        }
                        final int color2 = fragment.requireContext().getColor(R.color.colorPrimary);
                        final badges.BadgeState colorState2 = badge2.state;
                        colorState2.overrides.backgroundColor = Integer.valueOf(color2);
                        colorState2.current.backgroundColor = Integer.valueOf(color2);
                        badge2.applyBackgroundColor();
                        badge2.setTextColor(fragment.requireContext().getColor(R.color.colorStrongButtonText));
                    } else {
                        tabs.TabEntryView tabView2 = tab2.view;
                        if (tabView2.badgeAnchorView != null) {
                            tabView2.removeBadgeFromAnchor();
                        }
                        tabView2.badge = null;
                    }
                }
                fragment.updateSelectButton();
        }
    }
}
