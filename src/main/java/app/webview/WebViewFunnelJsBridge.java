/*
 * Exposes two JavaScript-callable methods for a web view dialog: one opens an http or https link
 * outside the app, and the other logs view_content funnel events. The listener must be a
 * WebViewDialogFragment, since both methods cast to it. Payloads are decoded with Moshi only when
 * LogLevels.logPayload returns a positive value; otherwise a warning is logged. An IOException
 * while decoding is logged as an error.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Locale;

import app.ui.AnalyticsLogger;
import checks.ArgChecker;
import jp.pelterio.photoprint2.data.webview.ReceivedData;
import logging.AppLog;
import logging.AppLoggerHolder;
import logutil.LogLevels;

public final class WebViewFunnelJsBridge {

    public final TrimRatioUseCase listener;

    public final Moshi moshi;

    public WebViewFunnelJsBridge(TrimRatioUseCase trimRatioUseCase, Moshi moshi) {
        ArgChecker.checkParameter(trimRatioUseCase, "listener");
        this.listener = trimRatioUseCase;
        this.moshi = moshi;
    }

    /**
     * Runs on the WebView bridge thread. Nothing is started when the dialog has no context or
     * browserIntent rejects the URL.
     */
    @JavascriptInterface
    public final void openExternalBrowser(String str) {
        ArgChecker.checkParameter(str, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], str) > 0) {
            try {
                ReceivedData.OpenExternalBrowser openExternalBrowser = (ReceivedData.OpenExternalBrowser) this.moshi.adapter(ReceivedData.OpenExternalBrowser.class).fromJson(str);
                if (openExternalBrowser != null) {
                    String url = openExternalBrowser.getUrl();
                    WebViewDialogFragment dialogFragment = (WebViewDialogFragment) this.listener;
                    dialogFragment.getClass();
                    ArgChecker.checkParameter(url, "url");
                    Context context = dialogFragment.getContext();
                    Intent intent = browserIntent(url);
                    if (context != null && intent != null) {
                        context.startActivity(intent);
                    }
                }
            } catch (IOException e) {
                AppLoggerHolder.log.getClass();
                AppLog.error();
            }
        } else {
            AppLog.warn();
        }
    }

    /**
     * Returns null for a missing scheme or any scheme other than http and https, compared after
     * lowercasing with Locale.ROOT. A mailto link, for example, opens nothing.
     */
    private static Intent browserIntent(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            return null;
        }
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.addCategory("android.intent.category.BROWSABLE");
        return intent;
    }

    @JavascriptInterface
    public final void setFirebaseFunnels(String str) {
        ArgChecker.checkParameter(str, "json");
        AppLog log = AppLoggerHolder.log;
        if (LogLevels.logPayload(log, new Object[0], str) > 0) {
            try {
                ReceivedData.SetFirebaseFunnels setFirebaseFunnels = (ReceivedData.SetFirebaseFunnels) this.moshi.adapter(ReceivedData.SetFirebaseFunnels.class).fromJson(str);
                if (setFirebaseFunnels != null) {
                    String name = setFirebaseFunnels.getName();
                    String type = setFirebaseFunnels.getType();
                    setFirebaseFunnels.getValue();
                    String webViewUrl = setFirebaseFunnels.getWebViewUrl();
                    WebViewDialogFragment dialogFragment = (WebViewDialogFragment) this.listener;
                    dialogFragment.getClass();
                    ArgChecker.checkParameter(name, "name");
                    ArgChecker.checkParameter(type, "type");
                    ArgChecker.checkParameter(webViewUrl, "web_view_url");
                    // Only type view_content is logged; other types are decoded and ignored.
                    if (ArgChecker.areEqual(type, "view_content")) {
                        AnalyticsLogger firebaseEventUtil = dialogFragment.helper;
                        // The dialog's helper must be set before a view_content event arrives;
                        // otherwise it is reported as an uninitialized firebaseEventUtil.
                        if (firebaseEventUtil == null) {
                            ArgChecker.throwUninitialized("firebaseEventUtil");
                            throw null;
                        }
                        firebaseEventUtil.logViewContent(name, webViewUrl);
                    }
                }
            } catch (IOException e) {
                AppLoggerHolder.log.getClass();
                AppLog.error();
            }
        } else {
            AppLog.warn();
        }
    }
}
