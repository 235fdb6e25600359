/*
 * Gives the messaging service its injected fields. onCreate calls inject, which asks the lazily
 * created component manager for the service component and has it set the fields, at most once per
 * instance.
 */
package jp.pelterio.photoprint2.data;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of the messaging service: injects the service's fields in onCreate, before the
 * service handles anything, through the service component the application's component builds.
 */
public abstract class Hilt_PhotoAppMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

    /**
     * volatile so that the double-checked null test in componentManager sees a manager fully built
     * by another thread.
     */
    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public void onCreate() {
        // inject runs before super.onCreate, so the fields are set before FirebaseMessagingService
        // starts its own work.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // The lock is taken only while no manager exists, and the second null test inside it stops
        // two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is set before injecting, so a repeated inject call does nothing.
        if (!this.injected) {
            this.injected = true;
            ((PhotoAppMessagingService_GeneratedInjector) generatedComponent()).injectPhotoAppMessagingService((PhotoAppMessagingService) this);
        }
    }
}
