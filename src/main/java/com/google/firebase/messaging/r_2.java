/*
 * A Hilt view-model component builder. The two setter methods store the saved-state handle and the
 * lifecycle, and return this for chaining. build creates an ActivityCImpl from the singleton and
 * activity-retained components passed to the constructor.
 */
package com.google.firebase.messaging;

import androidx.lifecycle.SavedStateHandle;

import app.di.component.ActivityCImpl;
import app.di.component.ActivityRetainedBuilderCImpl;
import app.di.component.SingletonCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component of one view model (the shrunk name of the generated builder):
 * d is the singleton component, e the activity-retained one, f the view model's saved state and g
 * its lifecycle.
 */
public final class r_2 implements ViewModelComponentBuilder {
    public final SingletonCImpl d;

    public final ActivityRetainedBuilderCImpl e;

    public SavedStateHandle f;

    public ViewModelLifecycle g;

    public r_2(SingletonCImpl singletonComponent, ActivityRetainedBuilderCImpl activityRetainedComponent) {
        this.d = singletonComponent;
        this.e = activityRetainedComponent;
    }

    /**
     * Each setter overwrites any earlier value, so calling one twice keeps the last value.
     */
    @Override
    public r_2 savedStateHandle(SavedStateHandle handle) {
        this.f = handle;
        return this;
    }

    @Override
    public r_2 viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.g = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call makes a new component instance.
        return new ActivityCImpl(d, e);
    }
}
