package app.di.component;

import service.ServiceComponentMarker;

import generated.ComponentMarker;

import scoping.LazyProviders;

import inject.ObjectProvider;

public final class ActivityRetainedBuilderCImpl implements ServiceComponentMarker,
        dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2,
        ComponentMarker {

    public final ActivityRetainedBuilderCImpl self = this;

    public final SingletonCImpl singletonComponent;

    public ObjectProvider builderProvider;

    /**
     * Wrapping the factory in LazyProviders.singleton means only one registry is created per
     * builder instance, and only when it is first requested.
     */
    public ActivityRetainedBuilderCImpl(SingletonCImpl singleton) {
        this.singletonComponent = singleton;
        this.builderProvider = LazyProviders.singleton(new ViewModelComponentBuilderProvider());
    }

}
