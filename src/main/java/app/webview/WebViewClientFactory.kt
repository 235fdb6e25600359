/*
 * Builds a BaseWebViewClient for a listener with the factory's fixed timeout; createClient simply
 * calls create.
 */
package app.webview

import android.webkit.WebViewClient

/** Makes the timed WebViewClient of a screen's web view; [timeoutMillis] from the startup info. */
class WebViewClientFactory(private val timeoutMillis: Long) {

    fun create(url: String, listener: WebClientListener): WebViewClient = BaseWebViewClient(listener, timeoutMillis)

    fun createClient(url: String, listener: WebClientListener): WebViewClient = create(url, listener)
}
