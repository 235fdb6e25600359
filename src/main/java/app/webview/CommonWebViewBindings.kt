package app.webview

import app.binding.CommonWebViewBinding
import jp.pelterio.photoprint2.ui.webview.PhotoAppWebView

/** The common web view screen's web view, as the screen names it. */
val CommonWebViewBinding.commonWebView: PhotoAppWebView
    get() = webView as PhotoAppWebView
