/*
 * Root of the activity-retained scope. It keeps the singleton component, hands out
 * ActivityCBuilder instances tied to itself and to the singleton, and serves the retained
 * lifecycle through builderProvider.
 */
package app.di.component;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.hilt.internal.GeneratedComponent;

import scoping.LazyProviders;

import javax.inject.Provider;

public final class ActivityRetainedBuilderCImpl implements ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        GeneratedComponent {

    public final ActivityRetainedBuilderCImpl self = this;

    public final SingletonCImpl singletonComponent;

    public Provider builderProvider;

    public ActivityRetainedBuilderCImpl(SingletonCImpl singleton) {
        this.singletonComponent = singleton;
        // ViewModelComponentBuilderProvider returns a new RetainedLifecycleImpl on every get(), so
        // any reuse of one lifecycle across calls comes from the LazyProviders.singleton wrapper.
        this.builderProvider = LazyProviders.singleton(new ViewModelComponentBuilderProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Returns a fresh builder on each call; every builder shares this instance and the
        // singleton.
        return new ActivityCBuilder(singletonComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Calls get() on each call instead of keeping a field, and casts the result to
        // ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) builderProvider.get();
    }

}
