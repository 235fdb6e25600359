/*
 * Lets an error dialog call retry without knowing which screen it belongs to.
 */
package webview

/** A screen whose error dialog offers a retry. */
interface WebViewErrorRetry {
    fun retry()
}
