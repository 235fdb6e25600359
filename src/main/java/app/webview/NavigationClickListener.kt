/*
 * Handles a footer button click according to its kind, on the fragment's web view.
 */
package app.webview

import android.view.View
import jp.pelterio.photoprint2.ui.webview.CommonWebViewFragment

/**
 * The footer buttons of the common web view: kind 0 goes back in the page history, kind 1 reloads.
 */
class NavigationClickListener(
    private val fragment: CommonWebViewFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val webView = fragment.binding.commonWebView
        when (kind) {
            // Back does nothing at the start of the history, and every kind other than 0, not only
            // 1, reloads.
            0 -> if (webView.canGoBack()) webView.goBack()
            else -> fragment.reloadWebView()
        }
    }
}
