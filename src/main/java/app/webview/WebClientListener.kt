package app.webview

/** What a timed web view client reports to its screen. */
interface WebClientListener {
    /** The page did not finish loading within the timeout. */
    fun onTimeout() = onWebViewTimeout()

    fun onWebViewTimeout() {}

    fun onWebViewError() {}
}
