/*
 * Returns a new RetainedLifecycleImpl on every get(); ActivityRetainedBuilderCImpl wraps this
 * provider with LazyProviders.singleton.
 */
package app.di.component;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ViewModelComponentBuilderProvider implements Provider {

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
