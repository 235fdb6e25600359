/*
 * Reacts to the two print-option toggles on the photo-confirmation screen; the type field picks
 * which one, and target must be the confirm-select fragment for types 0 and 1. For those types, a
 * change made by the user launches a view-model coroutine with the new checked state. When the
 * option is switched on, it also shows a toast whose text comes from a string resource. Types
 * other than 0 and 1 end without doing anything.
 */
package app.confirmphoto;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import app.checks.ArgChecker;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;

public final class ConfirmPhotoCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 drives setSelecting with the white-edge toast, 1 drives toggleSelecting with the
     * date-print toast, and any other value reaches the default branch.
     */
    public final int type;
    /**
     * Kept as Object and cast in each branch, so a target that is not a ConfirmSelectPhotoFragment
     * throws ClassCastException when the toggle changes.
     */
    public final Object target;

    public ConfirmPhotoCheckedChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                ConfirmSelectPhotoFragment confirmSelectPhotoFragment = (ConfirmSelectPhotoFragment) target;
                int classInit = ConfirmSelectPhotoFragment.CLASS_INIT;
                ArgChecker.checkNotNullParameter(confirmSelectPhotoFragment, "this$0");
                // Only touch-driven changes pass this check: a programmatic setChecked leaves the
                // button unpressed, so it neither launches the update nor shows the toast.
                if (compoundButton.isPressed()) {
                    ConfirmSelectPhotoViewModel viewModel = confirmSelectPhotoFragment.getViewModel();
                    // The lambda captures isChecked, so the coroutine writes the state the button
                    // had at the moment of this event, even if it toggles again before the
                    // coroutine runs.
                    viewModel.launch((scope, continuation) -> SetSelectingCoroutineKt.setSelecting(viewModel, isChecked, continuation));
                    // The toast shows only when the option turns on; turning it off sends the
                    // update silently.
                    if (isChecked) {
                        String string = confirmSelectPhotoFragment.getResources().getString(R.string.toast_white_edge);
                        ArgChecker.checkNotNullExpressionValue(string, "resources.getString(R.string.toast_white_edge)");
                        confirmSelectPhotoFragment.showToast(string);
                        return;
                    }
                    return;
                }
                return;
            }
            // Same flow as type 0, but it goes through toggleSelecting and shows the date-print
            // message.
            case 1: {
                ConfirmSelectPhotoFragment confirmSelectPhotoFragment2 = (ConfirmSelectPhotoFragment) target;
                int classInit = ConfirmSelectPhotoFragment.CLASS_INIT;
                ArgChecker.checkNotNullParameter(confirmSelectPhotoFragment2, "this$0");
                if (compoundButton.isPressed()) {
                    ConfirmSelectPhotoViewModel viewModel = confirmSelectPhotoFragment2.getViewModel();
                    viewModel.launch((scope, continuation) -> ToggleSelectingCoroutineKt.toggleSelecting(viewModel, isChecked, continuation));
                    if (isChecked) {
                        String string2 = confirmSelectPhotoFragment2.getResources().getString(R.string.toast_date_print);
                        ArgChecker.checkNotNullExpressionValue(string2, "resources.getString(R.string.toast_date_print)");
                        confirmSelectPhotoFragment2.showToast(string2);
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = null; // Chip keeps its own listener private
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
