/*
 * Holds the singleton component and the view set through a chained setter; each build call gives a
 * new view component over the singleton one.
 */
package app.di.component;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds the component of one injected view.
 */
public final class ViewCBuilder implements ViewComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ViewCBuilder view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        // All view components built here share this builder's singleton component as their parent.
        return new ServiceCImpl(singletonComponent);
    }
}
