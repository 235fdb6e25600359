/*
 * A listener with no-op defaults. onTimeout forwards to onWebViewTimeout, so implementers override
 * that method.
 */
package app.webview

/** What a timed web view client reports to its screen. */
interface WebClientListener {
    /** The page did not finish loading within the timeout. */
    fun onTimeout() = onWebViewTimeout()

    fun onWebViewTimeout() {}

    fun onWebViewError() {}

    /** [view] began (true) or finished (false) loading a page. */
    fun onLoadingChanged(view: android.webkit.WebView?, isLoading: Boolean) {}
}
