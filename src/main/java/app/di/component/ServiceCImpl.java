package app.di.component;

import sharedprefs.SharedPrefsBinding;

import app.webview.CacheBinding;

import generated.ComponentMarker;

/**
 * This type only holds the singleton component and carries no behaviour of its own.
 */
public final class ServiceCImpl implements ComponentMarker, SharedPrefsBinding, CacheBinding {

    public final SingletonCImpl singletonComponent;

    public ServiceCImpl(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

}
