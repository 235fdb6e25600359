/*
 * Routes WebView page events away from the default behaviour. Console output goes to the app debug
 * log. A page's request for a new window becomes a browsable VIEW intent for an outside app, but
 * only when the focused link is an http or https address. No new WebView is ever created, so the
 * page stays in the current view.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import logging.AppLog;
import app.util.ArgChecker;

/** コンソールメッセージをログに出し、新しいウィンドウの要求は外部ブラウザで開く */
public class ConsoleChromeClient extends WebChromeClient {

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The message text and line number are logged; a null message gives two null entries
        // instead of a crash.
        AppLog.logDebug(new Object[] {
                consoleMessage == null ? null: consoleMessage.message(),
                consoleMessage == null ? null: Integer.valueOf(consoleMessage.lineNumber())});
        // Returning true tells WebView the message was handled, so the default console logging
        // does not print it again.
        return true;
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (view != null) {
            Context context = view.getContext();
            Message src = view.getHandler().obtainMessage();
            ArgChecker.checkExpressionValueNotNull(src, "view.handler.obtainMessage()");
            // requestFocusNodeHref fills the data bundle of src with the focused link, which is
            // read back under the url key.
            view.requestFocusNodeHref(src);
            String url = src.getData().getString("url");
            Uri uri = url == null ? null : Uri.parse(url);
            String scheme = uri == null ? null : uri.getScheme();
            // The scheme test ignores case, so HTTP and https both pass; any other scheme, or no
            // link at all, opens nothing.
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                Intent intent = new Intent(
                        "android.intent.action.VIEW",
                        uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AppLog.logDebug(new Object[] {e.getMessage()});
                }
            }
        }
        // False means no window was created and resultMsg is never sent, so WebView opens nothing
        // itself.
        return false;
    }

}
