/*
 * Carries only the singleton component; it implements Hilt's ViewComponent plus the shared-prefs
 * and cache binding interfaces and declares no methods of its own.
 */
package app.di.component;

import sharedprefs.SharedPrefsBinding;

import app.webview.CacheBinding;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceCImpl implements GeneratedComponent, ViewComponent, SharedPrefsBinding, CacheBinding {

    public final SingletonCImpl singletonComponent;

    public ServiceCImpl(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

}
