package dialogs

import androidx.fragment.app.DialogFragment
import app.webview.WebViewDialogFragment

/** Makers of the dialogs the screens show through helpers.showDialogFragment. */
object DialogCallback {
    @JvmField
    val WEB_VIEW_DIALOG: () -> DialogFragment = { WebViewDialogFragment() }
}
