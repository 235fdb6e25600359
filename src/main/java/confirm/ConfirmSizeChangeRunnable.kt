/*
 * A Runnable that shows a confirmation dialog when run. Only the OK button acts, through
 * ConfirmDialogClickListener2 with the fragment, the chosen size and kind 1, while Cancel just
 * dismisses the dialog.
 */
package confirm

import app.confirmphoto.ConfirmDialogClickListener2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.data.webview.ReceivedData
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment

/** Asks before another paper size drops the crops and upload records (the selection stays); OK clears them and applies [selected]. */
class ConfirmSizeChangeRunnable(
    private val fragment: SelectPaperSizeFragment,
    private val selected: ReceivedData.PaperSizeSelected,
) : Runnable {
    override fun run() {
        // requireContext throws if the fragment is not attached, so run must execute while it is.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setMessage(R.string.size_change_dialog_message)
            .setPositiveButton(R.string.ok, ConfirmDialogClickListener2(fragment, selected, 1))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
