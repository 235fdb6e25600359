package dialogs

import androidx.fragment.app.DialogFragment
import app.webview.WebViewDialogFragment

/** Makers of the dialogs the screens show through helpers.showDialogFragment. */
object DialogCallback {
    @JvmField
    val WEB_VIEW_DIALOG: () -> DialogFragment = { WebViewDialogFragment() }

    @JvmField
    val WEB_VIEW_DIALOG_FACTORY: () -> DialogFragment = WEB_VIEW_DIALOG
}
