/*
 * Holds the functions that create the screens' dialog fragments. Each call of a function returns a
 * new fragment, so every show gets a fresh dialog.
 */
package dialogs

import androidx.fragment.app.DialogFragment
import app.album.repository.TrimmingCompleteDialogFragment
import app.album.repository.TrimmingProgressDialogFragment
import app.confirmphoto.NumberPickBottomSheetFragment
import app.webview.WebViewDialogFragment

/** Makers of the dialogs the screens show through helpers.showDialogFragment. */
object DialogCallback {
    @JvmField
    val WEB_VIEW_DIALOG: () -> DialogFragment = { WebViewDialogFragment() }

    /** The number picker bottom sheet of the confirm screen. */
    @JvmField
    val pickerCallback: () -> DialogFragment = { NumberPickBottomSheetFragment() }

    /** The trimming screen's dialogs while a trim is saved, and when it is done. */
    @JvmField
    val processCallback: () -> DialogFragment = { TrimmingProgressDialogFragment() }

    @JvmField
    val completeCallback: () -> DialogFragment = { TrimmingCompleteDialogFragment() }

    /**
     * Shares the very function held by WEB_VIEW_DIALOG. It must stay declared below it, since the
     * object's fields are initialized top to bottom and an earlier read would see null.
     */
    @JvmField
    val WEB_VIEW_DIALOG_FACTORY: () -> DialogFragment = WEB_VIEW_DIALOG
}
