/*
 * Holds the singleton component and the service set through a chained setter; build makes a new
 * service component from the singleton component on each call.
 */
package app.di.component;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds the component of one service instance.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Every service component built here gets the same singleton component as its parent.
        return new MessagingServiceInjector(singletonComponent);
    }
}
