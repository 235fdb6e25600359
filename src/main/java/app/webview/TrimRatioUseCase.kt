/*
 * A single cancel callback that the dialog's bridge and error dialog both use.
 */
package app.webview

/**
 * The web view dialog as its page bridge (WebViewFunnelJsBridge) and its error dialog see it.
 */
interface TrimRatioUseCase {
    fun onCancelClick()
}
