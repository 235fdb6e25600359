/*
 * Supplies the Hilt injection step for PhotoAppWebView. The constructor asks generatedComponent
 * for the view-level component and copies the AppPreferences singleton into the envVar field of
 * the subclass. The component manager is created lazily on the first request and reused
 * afterwards.
 */
package app.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di.component.ServiceCImpl;
import env.AppPreferences;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import jp.pelterio.photoprint2.ui.webview.PhotoAppWebView;

/** PhotoAppWebView に Hilt で依存を注入する抽象ベース */
public abstract class HiltWebView extends WebView
        implements GeneratedComponentManager {

    public ViewComponentManager componentManager;
    public boolean injected;

    public HiltWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The injected flag limits the field assignment to one pass. The cast to PhotoAppWebView
        // below means any other subclass fails here with ClassCastException.
        if (!injected) {
            injected = true;
            CacheBinding component = (CacheBinding) generatedComponent();
            PhotoAppWebView webView = (PhotoAppWebView) this;
            webView.envVar =
                    (AppPreferences) ((ServiceCImpl)
                            component).singletonComponent.singletonProvider9.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }
}
