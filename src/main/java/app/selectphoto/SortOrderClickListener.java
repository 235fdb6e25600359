/*
 * Click listener for an option in a SortOrderDialogFragment, built with a stored sort order and a
 * kind. Kind 0 asks the listener for DESC when the stored order is ASC; any other kind asks for
 * ASC when it is DESC. The dialog is dismissed in every case, so a click when the stored order
 * already differs from the trigger only closes it.
 */
package app.selectphoto;

import android.view.View;

import model.SortOrder;
import support.ArgChecker;

public final class SortOrderClickListener implements View.OnClickListener {
    public final int kind;
    public final SortOrder sortOrder;
    public final SortOrderDialogFragment fragment;

    public SortOrderClickListener(SortOrder sortOrder, SortOrderDialogFragment sortOrderDialogFragment, int kind) {
        this.kind = kind;
        this.sortOrder = sortOrder;
        this.fragment = sortOrderDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SortOrder sortOrder = SortOrder.ASC;
                SortOrder sortOrder2 = SortOrder.DESC;
                SortOrderDialogFragment sortOrderDialogFragment = this.fragment;
                SortOrder sortOrder3 = this.sortOrder;
                int defaultValue = SortOrderDialogFragment.DEFAULT_VALUE;
                // Both captured values must be non-null before they are used.
                ArgChecker.checkNotNull(sortOrder3, "$sortOrder");
                ArgChecker.checkNotNull(sortOrderDialogFragment, "this$0");
                if (sortOrder3 == sortOrder) {
                    // The listener is cast to LocalPhotoTabFragment, so any other
                    // SortOrderDialogListener throws ClassCastException here.
                    SortOrderDialogListener sortListener = sortOrderDialogFragment.listener;
                    if (sortListener != null) {
                        ((LocalPhotoTabFragment) sortListener).updateUiState(sortOrder2);
                    } else {
                        // An unset listener is treated as an error, not skipped.
                        ArgChecker.fail("listener");
                        throw null;
                    }
                }
                // Reached both after the update and when no change was needed.
                sortOrderDialogFragment.dismiss();
                return;
            default:
                sortOrder = SortOrder.ASC;
                sortOrder2 = SortOrder.DESC;
                sortOrderDialogFragment = this.fragment;
                sortOrder3 = this.sortOrder;
                defaultValue = SortOrderDialogFragment.DEFAULT_VALUE;
                ArgChecker.checkNotNull(sortOrder3, "$sortOrder");
                ArgChecker.checkNotNull(sortOrderDialogFragment, "this$0");
                // Mirror of kind 0: a stored DESC leads to a request for ASC.
                if (sortOrder3 == sortOrder2) {
                    SortOrderDialogListener sortListener = sortOrderDialogFragment.listener;
                    if (sortListener != null) {
                        ((LocalPhotoTabFragment) sortListener).updateUiState(sortOrder);
                    } else {
                        ArgChecker.fail("listener");
                        throw null;
                    }
                }
                sortOrderDialogFragment.dismiss();
                return;
        }
    }
}
