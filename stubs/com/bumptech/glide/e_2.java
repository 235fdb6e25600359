// Stands in for a shrunk static holder (not Glide): its members hand on to the libraries they were merged from.
// Room: e0 = androidx.room.util.CursorUtil.getColumnIndexOrThrow, d0 = CursorUtil.getColumnIndex.
// Stands in for: the shrunk merged holder com.bumptech.glide.e_2 (not Glide: R8 merged static functions of several
// libraries). Only the Compose members are here; each hands on to the real function.
// Kotlin: d1 = kotlin.ResultKt.throwOnFailure (a coroutine body's incoming result).
// Lifecycle: t0 = ViewModelKt.getViewModelScope. Kotlin runtime: d1 = ResultKt.throwOnFailure.
// WebView: Z0 = hands the cart token to the loaded shop page, X0 = WebView.loadUrl.
package com.bumptech.glide;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import composebridge.ComposeBridge;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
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

    /** Modifier.background(color) */
    public static Modifier r(Modifier modifier, long color) {
        return ComposeBridge.background(modifier, color, null);
    }

    /** Modifier.background(color, shape) */
    public static Modifier q(Modifier modifier, long color, Shape shape) {
        return ComposeBridge.background(modifier, color, shape);
    }

    /** composableLambda(composer, key, tracked = true, block) */
    @SuppressWarnings("unchecked")
    public static <T> T C(Composer composer, int key, Object block) {
        return (T) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** composableLambdaInstance(key, tracked, block) */
    public static androidx.compose.runtime.internal.ComposableLambdaImpl D(int key, Object block, boolean tracked) {
        return (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static void d1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static CoroutineScope t0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void X0(WebView webView, String url) {
        if (url != null) webView.loadUrl(url);
    }

    public static void Z0(WebView webView, String token) {
        webView.evaluateJavascript("javascript:setToken('" + token + "')", null);
    }
}
