/*
 * A single callback through which the bridge asks the screen to load a URL.
 */
package app.webview

/** The screen behind the order page's bridge ([WebBridge]): it loads the URLs the page asks for. */
interface BridgeListener {
    fun loadUrl(url: String)
}
