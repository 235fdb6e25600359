// Stands in for a shrunk static holder (not Glide): its members hand on to the libraries they were merged from.
// Room: e0 = androidx.room.util.CursorUtil.getColumnIndexOrThrow, d0 = CursorUtil.getColumnIndex.
// Lifecycle: t0 = ViewModelKt.getViewModelScope. Kotlin runtime: d1 = ResultKt.throwOnFailure.
// WebView: Z0 = hands the cart token to the loaded shop page, X0 = WebView.loadUrl.
package com.bumptech.glide;

import android.database.Cursor;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.CursorUtil;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class e_2 {
    private e_2() {}

    public static int e0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int d0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static CoroutineScope t0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void d1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void X0(WebView webView, String url) {
        if (url != null) webView.loadUrl(url);
    }

    public static void Z0(WebView webView, String token) {
        webView.evaluateJavascript("javascript:setToken('" + token + "')", null);
    }
}
