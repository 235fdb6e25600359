/*
 * Handles a dialog click or dismiss, with the branch picked by an integer type fixed at
 * construction. A dismiss goes through the same onClick path with which set to 0. For types 0 and
 * 1 the only work is a non-null check on the dialog argument, and no other type performs that
 * check.
 */
package app.confirmphoto;

import android.content.DialogInterface;

import app.checks.ArgChecker;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and any other value falls to
     * the default.
     */
    public final int type;

    public ConfirmDialogClickListener(int type) {
        this.type = type;
    }

    /** The confirm screen's quantity alert also hands its dismissal here (type 0): the same check. */
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // onClick never reads which, so the 0 passed here does not matter and a dismiss acts
        // exactly like a click for the same type.
        onClick(dialogInterface, 0);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                int classInit = ConfirmSelectPhotoFragment.CLASS_INIT;
                ArgChecker.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                break;
            }
            case 1:
                ArgChecker.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                break;
            case 2: {
                int classInit = SelectPaperSizeFragment.CLASS_INIT;
                break;
            }
            default:
                break;
        }
    }
}
