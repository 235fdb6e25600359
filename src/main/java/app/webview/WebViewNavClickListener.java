/*
 * Click handler for the web view dialog's buttons, with the type number choosing the action. Type
 * 0 steps back in the page history, or closes the dialog when there is no history; type 1 reloads
 * the page; any other type closes the dialog. The back and reload actions use the dialog's
 * binding, which must be set before those clicks.
 */
package app.webview;

import android.view.View;

import app.binding.WebViewDialogBinding;
import checks.ArgChecker;
import jp.pelterio.photoprint2.ui.webview.PhotoAppWebView;

public final class WebViewNavClickListener implements View.OnClickListener {
    public final int type;

    public final WebViewDialogFragment dialog;

    public WebViewNavClickListener(WebViewDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.type;
        WebViewDialogFragment owner = this.dialog;
        switch (action) {
            // Closing when there is no history lets the back button also exit the dialog from the
            // first page.
            case 0:
                ArgChecker.checkParameter(owner, "this$0");
                WebViewDialogBinding webViewDialogBinding = owner.binding;
                if (webViewDialogBinding != null) {
                    if (((PhotoAppWebView) webViewDialogBinding.webView).canGoBack()) {
                        WebViewDialogBinding webViewDialogBinding2 = owner.binding;
                        if (webViewDialogBinding2 != null) {
                            ((PhotoAppWebView) webViewDialogBinding2.webView).goBack();
                            return;
                        } else {
                            ArgChecker.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        owner.dismiss();
                        return;
                    }
                } else {
                    ArgChecker.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                ArgChecker.checkParameter(owner, "this$0");
                WebViewDialogBinding webViewDialogBinding3 = owner.binding;
                if (webViewDialogBinding3 != null) {
                    ((PhotoAppWebView) webViewDialogBinding3.webView).reload();
                    return;
                } else {
                    ArgChecker.throwUninitialized("binding");
                    throw null;
                }
            default:
                ArgChecker.checkParameter(owner, "this$0");
                owner.dismiss();
                return;
        }
    }
}
