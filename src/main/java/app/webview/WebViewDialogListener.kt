/*
 * Adds dialog-button handling to WebViewActionListener and tells it when the dialog closes.
 */
package app.webview

/**
 * The parent of the web view dialog: the screen that opened it (WebViewActionListener.onNavigate
 * hears that the dialog closed).
 */
typealias WebViewDialogListener = WebViewActionListener

/** The dialog was cancelled. */
fun WebViewActionListener.onCancel(dialog: WebViewDialogFragment) = onNavigate(dialog)

/**
 * A button of the dialog: 1 back (through the page history, else close), 2 reload, 3 close. The
 * parent hears when the dialog closes.
 */
fun WebViewActionListener.onNavigate(dialog: WebViewDialogFragment, code: Int) {
    // Checked before the click is handled, so it reflects the history at press time. For example,
    // code 1 with no history closes the dialog, while code 2 never does.
    val closes = code == 3 || (code == 1 && !dialog.binding.webView.let { it as android.webkit.WebView }.canGoBack())
    WebViewNavClickListener(dialog, code - 1).onClick(null)
    if (closes) onNavigate(dialog)
}
