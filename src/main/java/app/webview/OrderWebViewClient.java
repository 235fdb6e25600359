/*
 * Decides which links the order screen's WebView may follow itself. Each URL is tested against the
 * regular expressions in the view model's startup info. A match lets WebView load the URL; no
 * match hands it to an outside app through a browsable VIEW intent. After a page other than the
 * SPA endpoint finishes loading, submitting is enabled once through the view model, guarded by the
 * inherited reported flag.
 */
package app.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import logging.AppLog;
import app.util.ArgChecker;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import jp.pelterio.photoprint2.ui.order.OrderViewModel;

/** 許可パターンに合わない URL を外部ブラウザで開く注文画面用の WebViewClient */
public final class OrderWebViewClient extends BaseWebViewClient {

    public final OrderViewModel viewModel;

    public OrderWebViewClient(OrderViewModel viewModel, WebClientListener listener, long timeout) {
        super(listener, timeout);
        ArgChecker.checkParameterNotNull(viewModel, "viewModel");
        ArgChecker.checkParameterNotNull(listener, "listener");
        this.viewModel = viewModel;
    }

    // 許可パターンに合う URL だけ WebView 内で読み込ませ、それ以外は外部ブラウザで開く
    @Override
    public boolean handleUrlLoading(WebView view, String url) {
        // An empty URL is reported as handled, so nothing loads and no intent is sent.
        if (url.length() == 0) {
            return true;
        }
        Iterator<String> iterator =
                ((List<String>) this.viewModel.getStartupInfo().getWhitelistDomain()).iterator();
        while (iterator.hasNext()) {
            String patternString = iterator.next();
            ArgChecker.checkParameterNotNull(patternString, "pattern");
            // Patterns are compiled on every call. find() is unanchored, so a pattern without ^ or
            // $ matches wherever it occurs in the URL.
            Pattern patten = Pattern.compile(patternString);
            ArgChecker.checkExpressionValueNotNull(patten, "compile(pattern)");
            if (patten.matcher(url).find()) {
                // The first matching pattern ends the loop and leaves the load to WebView.
                return false;
            }
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Without a view or context the intent is dropped, yet true is still returned, so WebView
        // does not load the URL either.
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                context.startActivity(intent);
            }
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        OrderViewModel viewModel = this.viewModel;
        if (ArgChecker.areEqual(url, viewModel.getStartupInfo().getEndpoint().getSpa())) {
            return;
        }
        // reported stays true after the first qualifying page, so later pages post nothing more.
        if (this.reported) {
            return;
        }
        AppLog.logDebug(new Object[0]);
        // postValue may be called off the main thread; observers receive the value on the main
        // thread.
        viewModel.isSubmitEnabled().postValue(Boolean.TRUE);
        this.reported = true;
    }

}
