package app.webview

/**
 * The common web view screen as its page bridge (CommonWebViewJsBridge) sees it.
 */
interface ScreenComponent {
    /** Loads the page named by [title] in the screen's web view. */
    fun setPageTitle(title: String?)

    /** Loads the page again after an error. */
    fun onRetry()
}
