/*
 * Fills the messaging service's fields from the singleton graph and holds nothing but the
 * singleton component.
 */
package app.di.component;

import env.AppPreferences;

import app.ui.ClockProvider;

import jp.pelterio.photoprint2.data.PhotoAppMessagingService;
import jp.pelterio.photoprint2.data.PhotoAppMessagingService_GeneratedInjector;
import jp.pelterio.photoprint2.data.PhotoAppMessagingService_MembersInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class MessagingServiceInjector implements GeneratedComponent, ServiceComponent, PhotoAppMessagingService_GeneratedInjector {

    public final SingletonCImpl singletonComponent;

    public MessagingServiceInjector(SingletonCImpl singleton) {
        this.singletonComponent = singleton;
    }

    @Override
    public final void injectPhotoAppMessagingService(PhotoAppMessagingService service) {
        SingletonCImpl singleton = singletonComponent;
        // Provider 9 is the object SingletonCImpl also publishes as appPreferencesProvider,
        // envConfigProvider and provideSharedPreferencesHelperProvider. In the next line, provider
        // 27 is the clock provider, cast to ClockProvider for the second injector.
        PhotoAppMessagingService_MembersInjector.injectEnvVar(service, (AppPreferences) singleton.singletonProvider9.get());
        PhotoAppMessagingService_MembersInjector.injectSalesForceEventUtil(service, (ClockProvider) singleton.singletonProvider27.get());
    }

}
