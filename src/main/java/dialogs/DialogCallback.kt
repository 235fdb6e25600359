package dialogs

import androidx.fragment.app.DialogFragment
import app.confirmphoto.NumberPickBottomSheetFragment
import app.webview.WebViewDialogFragment

/**
 * The dialogs the screens show through helpers.showDialog, as factories.
 */
object DialogCallback {
    /** The web view dialog. */
    @JvmField
    val WEB_VIEW_DIALOG: () -> DialogFragment = { WebViewDialogFragment() }

    /** The number picker bottom sheet of the confirm screen. */
    @JvmField
    val pickerCallback: () -> DialogFragment = { NumberPickBottomSheetFragment() }
}
