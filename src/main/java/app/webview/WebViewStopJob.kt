/*
 * Waits owner.timeout, then stops the web view and reports onTimeout only if owner.shouldStop is
 * still set.
 */
package app.webview

import android.webkit.WebView
import kotlinx.coroutines.delay

internal class WebViewStopJob(
    private val owner: BaseWebViewClient,
    private val webView: WebView?,
) {
    suspend operator fun invoke() {
        delay(owner.timeout)
        if (owner.shouldStop) {
            webView?.stopLoading()
            owner.listener.onTimeout()
        }
    }
}
