/*
 * Single-method callback that receives a WebViewDialogFragment through onNavigate.
 */
package app.webview;

public interface WebViewActionListener {
    void onNavigate(WebViewDialogFragment webViewDialogFragment);
}
