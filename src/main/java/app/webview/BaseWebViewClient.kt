/*
 * Wraps WebViewClient so that each page load starts a main-thread timeout job, which ends when the
 * page finishes, and the listener hears when loading starts and ends. shouldStop is true only
 * between onPageStarted and onPageFinished. WebViewStopJob receives this client so it can read
 * that flag when its time is up. Whether a followed link overrides loading is delegated to
 * handleUrlLoading, which subclasses replace.
 */
package app.webview

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A WebViewClient that stops a page still loading after [timeout] ms and tells [listener]
 * ([WebViewStopJob]); [handleUrlLoading] decides where a followed link opens.
 */
open class BaseWebViewClient(@JvmField val listener: WebClientListener, @JvmField val timeout: Long) : WebViewClient() {

    @JvmField
    var shouldStop = false

    @JvmField
    var reported = false

    private var stopJob: Job? = null

    /** True keeps the WebView from loading [url]; loads every URL in the WebView by default. */
    open fun handleUrlLoading(view: WebView?, url: String): Boolean = false

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        handleUrlLoading(view, request?.url?.toString().orEmpty())

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        shouldStop = true
        // Cancels the previous load's job, so a redirect or new load restarts the timeout instead
        // of leaving two running.
        stopJob?.cancel()
        stopJob = CoroutineScope(Dispatchers.Main).launch { WebViewStopJob(this@BaseWebViewClient, view)() }
        listener.onLoadingChanged(view, true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        shouldStop = false
        stopJob?.cancel()
        listener.onLoadingChanged(view, false)
    }
}
