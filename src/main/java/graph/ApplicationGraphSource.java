/*
 * Supplies the application's singleton component. get builds a SingletonCImpl from fresh module
 * instances, and only ApplicationModule receives the application.
 */
package graph;

import android.app.Application;

import app.di.component.SingletonCImpl;

import appmodule.AppModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import jp.pelterio.photoprint2.data.db.di.DataBaseModule;
import jp.pelterio.photoprint2.data.repository.di.StartupModule;

import module.ApplicationModule;

/**
 * Builds the singleton component of the application when the component manager first asks for it.
 */
public final class ApplicationGraphSource implements ComponentSupplier {
    public final Application application;

    public ApplicationGraphSource(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Every call builds a new component with new modules. Nothing here keeps the first one, so
        // the caller must hold on to the result to have a single graph.
        return new SingletonCImpl(new AppModule(), new ApplicationModule(application), new DataBaseModule(), new StartupModule());
    }
}
