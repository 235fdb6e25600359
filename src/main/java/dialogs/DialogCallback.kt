package dialogs

import androidx.fragment.app.DialogFragment
import app.confirmphoto.NumberPickBottomSheetFragment
import app.webview.WebViewDialogFragment

/** Makers of the dialogs the screens show through helpers.showDialogFragment. */
object DialogCallback {
    @JvmField
    val WEB_VIEW_DIALOG: () -> DialogFragment = { WebViewDialogFragment() }

    /** The number picker bottom sheet of the confirm screen. */
    @JvmField
    val pickerCallback: () -> DialogFragment = { NumberPickBottomSheetFragment() }

    @JvmField
    val WEB_VIEW_DIALOG_FACTORY: () -> DialogFragment = WEB_VIEW_DIALOG
}
