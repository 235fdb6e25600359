/*
 * Four SelectPhotoFragment callbacks, chosen by kind. Kind 0 handles back press by navigating to
 * the paper-size screen. Kind 1 shows an error if one is present. Kind 2 updates the count badge
 * on the first tab, and any other kind updates the badge on the second tab. Each badge update ends
 * by refreshing the fragment's select button, so the button follows every count change.
 */
package app.selectphoto;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.tabs.TabLayout;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment;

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
                androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) obj;
                checks.ArgChecker.checkParameter(callback, "$this$addCallback");
                // PopUpTo selectPaperSizeFragment with inclusive true removes that destination and
                // everything above it before navigating. Back then leads to a newly pushed
                // paper-size screen rather than a second copy stacked on the old one.
                helpers.ListFactory.navigate(j3_2.W(fragment), R.id.action_selectPhotoFragment_to_selectPaperSizeFragment, new androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.selectPaperSizeFragment, true).build(), 8);
                return kotlin.Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                // A null Throwable means there is no error, so nothing is shown and Unit is still
                // returned.
                if (th != null) {
                    fragment.showError(th);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                // Cases 2 and default pass the same value on; updateTabBadge switches on kind
                // again to pick tab index 0 or 1.
                updateTabBadge((Integer) obj);
                return kotlin.Unit.INSTANCE;
            default:
                updateTabBadge((Integer) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Shows the count on the tab's badge, or removes the badge only when the count is exactly 0. A
     * null count does not remove the badge; it goes down the badge branch into checkValue. The
     * text and background colours are reapplied on every update.
     */
    public final void updateTabBadge(Integer num) {

        switch (kind) {
            case 2:
                TabLayout.Tab tab = ((TabLayout) fragment.getBinding().tabLayout).getTabAt(0);
                if (tab != null) {
                    // Example: num 5 shows a badge with 5, num 0 removes the badge, and num -3 is
                    // clamped by Math.max and shows 0.
                    if (num == null || num.intValue() != 0) {
                        com.google.android.material.badge.BadgeDrawable badge = tab.getOrCreateBadge();
                        checks.ArgChecker.checkValue(num, "quantity");
                        int intValue = num.intValue();
                        badge.getClass();
                        int max = Math.max(0, intValue);
                        badge.setNumber(max);
                        final int color = fragment.requireContext().getColor(R.color.colorPrimary);
                        badge.setBackgroundColor(color);
                        badge.setBadgeTextColor(fragment.requireContext().getColor(R.color.colorStrongButtonText));
                    } else {
                        tab.removeBadge();
                    }
                }
                // Runs even when the tab is missing, so the select button is refreshed on every
                // count emission.
                fragment.updateSelectButton();
                return;
            default:
                // Same steps as the kind 2 branch, applied to the second tab.
                TabLayout.Tab tab2 = ((TabLayout) fragment.getBinding().tabLayout).getTabAt(1);
                if (tab2 != null) {
                    if (num == null || num.intValue() != 0) {
                        com.google.android.material.badge.BadgeDrawable badge2 = tab2.getOrCreateBadge();
                        checks.ArgChecker.checkValue(num, "quantity");
                        int intValue2 = num.intValue();
                        badge2.getClass();
                        int max2 = Math.max(0, intValue2);
                        badge2.setNumber(max2);
                        final int color2 = fragment.requireContext().getColor(R.color.colorPrimary);
                        badge2.setBackgroundColor(color2);
                        badge2.setBadgeTextColor(fragment.requireContext().getColor(R.color.colorStrongButtonText));
                    } else {
                        tab2.removeBadge();
                    }
                }
                fragment.updateSelectButton();
        }
    }
}
