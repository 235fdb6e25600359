// Stands in for a shrunk static holder (not Glide): its members hand on to the libraries they were merged from.
// Lifecycle: t0 = ViewModelKt.getViewModelScope. Kotlin runtime: d1 = ResultKt.throwOnFailure.
// WebView: Z0 = hands the cart token to the loaded shop page.
package com.bumptech.glide;

import android.webkit.WebView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class e_2 {

    private e_2() {
    }

    public static CoroutineScope t0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static void d1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void Z0(WebView webView, String token) {
        webView.evaluateJavascript("javascript:setToken('" + token + "')", null);
    }
}
