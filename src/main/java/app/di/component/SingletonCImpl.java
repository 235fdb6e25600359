/*
 * Root of the application graph. It keeps four modules and thirty-nine providers, indices 0 to 38,
 * each built from a SwitchingProvider given this component and its index. Every provider except
 * index 0 is wrapped by LazyProviders.singleton; index 0, the worker provider, is wrapped by
 * DoubleCheck unless it already caches. The constructor then publishes the providers under binding
 * names, with several names sharing one provider. Child scopes start here:
 * retainedComponentBuilder and serviceComponentBuilder return new builders bound to this instance.
 */
package app.di.component;

import android.content.Context;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Collections;
import java.util.Set;

import com.google.android.gms.internal.measurement.j3_2;

import jp.pelterio.photoprint2.data.db.di.DataBaseModule;
import jp.pelterio.photoprint2.data.repository.ImageFileUtil;
import jp.pelterio.photoprint2.data.repository.di.StartupModule;

import appmodule.AppModule;

import dagger.hilt.components.SingletonComponent;

import module.ApplicationModule;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;
import scoping.LazyProviders;

import javax.inject.Provider;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class SingletonCImpl implements SingletonComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent,
        ActivityCompanion,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public final StartupModule startupModule;

    public final DataBaseModule dataBaseModule;

    public final SingletonCImpl self = this;

    /**
     * Source of the application context that provideImageFileUtil and
     * ActivityCImpl.createFileStore read.
     */
    public final ApplicationModule applicationModule;

    /**
     * The AppModule passed as the first constructor argument, stored under this name.
     */
    public final AppModule contextModule;

    /**
     * Index 4, published as provideMoshiProvider. Provider fields are declared in the order the
     * constructor builds them, not numerically.
     */
    public Provider singletonProvider4;

    /**
     * Index 9 backs three published names. MessagingServiceInjector and PhotoAppBaseApplication
     * also read it directly for the preferences object.
     */
    public Provider singletonProvider9;

    public Provider singletonProvider8;

    public Provider singletonProvider7;

    public Provider singletonProvider10;

    public Provider singletonProvider6;

    /**
     * Index 5 backs both provideStartupInfoProvider and startupInfoProvider.
     */
    public Provider singletonProvider5;

    public Provider singletonProvider3;

    public Provider singletonProvider2;

    public Provider singletonProvider14;

    public Provider singletonProvider13;

    public Provider singletonProvider12;

    public Provider singletonProvider11;

    public Provider singletonProvider15;

    public Provider singletonProvider18;

    public Provider singletonProvider17;

    public Provider singletonProvider20;

    public Provider singletonProvider19;

    public Provider singletonProvider16;

    public Provider singletonProvider23;

    public Provider singletonProvider22;

    public Provider singletonProvider24;

    public Provider singletonProvider21;

    public Provider singletonProvider25;

    /**
     * Index 1, published as pictureRepositoryProvider, is built after every provider from 2 to 25.
     */
    public Provider singletonProvider1;

    /**
     * Index 0 is the provider that PhotoAppBaseApplication places in the worker factory map.
     */
    public Provider singletonProvider0;

    /**
     * Index 26 is read by ActivityRetainedCImpl.injectMainActivity and by PhotoAppBaseApplication,
     * and is published as both analyticsLoggerProvider and analyticsLogger.
     */
    public Provider singletonProvider26;

    /**
     * Index 27 is read by MessagingServiceInjector and by PhotoAppBaseApplication, and is
     * published as clockProviderProvider and clockProvider.
     */
    public Provider singletonProvider27;

    public Provider singletonProvider28;

    public Provider singletonProvider29;

    public Provider singletonProvider30;

    public Provider singletonProvider31;

    public Provider singletonProvider32;

    public Provider singletonProvider33;

    public Provider singletonProvider34;

    /**
     * Indices 37, 36 and 35 are built in descending order, and only 35 receives a published name
     * (shipmentRepositoryProvider).
     */
    public Provider singletonProvider37;

    public Provider singletonProvider36;

    public Provider singletonProvider35;

    /**
     * Index 38, the last one built, is published as localPhotoRepositoryProvider.
     */
    public Provider singletonProvider38;

    // The names the switching providers and the injectors read; each is the numbered provider of its binding.
    public Provider pictureRepositoryProvider;

    public Provider provideMoshiProvider;

    public Provider provideStartupInfoProvider;

    public Provider startupInfoProvider;

    public Provider startupRepositoryProvider;

    public Provider provideSharedPreferencesHelperProvider;

    public Provider appPreferencesProvider;

    public Provider envConfigProvider;

    public Provider tokenRepositoryProvider;

    public Provider printPropertyRepositoryProvider;

    public Provider googleTokenRepositoryProvider;

    public Provider googlePhotoRepositoryProvider;

    public Provider scrollPropertyRepositoryProvider;

    public Provider analyticsLoggerProvider;

    public Provider clockProviderProvider;

    public Provider clockProvider;

    public Provider errorMessageMapperProvider;

    public Provider analyticsLogger;

    public Provider remoteConfigInitializer;

    public Provider errorMessageMapper;

    public Provider remoteConfigInitializerProvider;

    public Provider provideNotificationManagerProvider;

    public Provider eventPropertyRepositoryProvider;

    public Provider informationPropertyRepositoryProvider;

    public Provider cartRepositoryProvider;

    public Provider pointRepositoryProvider;

    public Provider shipmentRepositoryProvider;

    public Provider localPhotoRepositoryProvider;

    /**
     * Parameters arrive as contextModule, applicationModule, dataBaseModule and startupModule but
     * are stored in a different order. All four modules are stored before any provider is built,
     * and the constructor itself calls no get().
     */
    public SingletonCImpl(AppModule contextModule, ApplicationModule applicationModule, DataBaseModule dataBaseModule, StartupModule startupModule) {
        this.applicationModule = applicationModule;
        this.startupModule = startupModule;
        this.contextModule = contextModule;
        this.dataBaseModule = dataBaseModule;
        // The build order is not numeric: 4, 9, 8, 7, 10, 6, 5, 3, 2, then 14 down to 11, then 15,
        // 18, 17, 20, 19, 16 and so on. Each index still gets exactly one provider.
        this.singletonProvider4 = LazyProviders.singleton(new SwitchingProvider(this, 4));
        this.singletonProvider9 = LazyProviders.singleton(new SwitchingProvider(this, 9));
        this.singletonProvider8 = LazyProviders.singleton(new SwitchingProvider(this, 8));
        this.singletonProvider7 = LazyProviders.singleton(new SwitchingProvider(this, 7));
        this.singletonProvider10 = LazyProviders.singleton(new SwitchingProvider(this, 10));
        this.singletonProvider6 = LazyProviders.singleton(new SwitchingProvider(this, 6));
        this.singletonProvider5 = LazyProviders.singleton(new SwitchingProvider(this, 5));
        this.singletonProvider3 = LazyProviders.singleton(new SwitchingProvider(this, 3));
        this.singletonProvider2 = LazyProviders.singleton(new SwitchingProvider(this, 2));
        this.singletonProvider14 = LazyProviders.singleton(new SwitchingProvider(this, 14));
        this.singletonProvider13 = LazyProviders.singleton(new SwitchingProvider(this, 13));
        this.singletonProvider12 = LazyProviders.singleton(new SwitchingProvider(this, 12));
        this.singletonProvider11 = LazyProviders.singleton(new SwitchingProvider(this, 11));
        this.singletonProvider15 = LazyProviders.singleton(new SwitchingProvider(this, 15));
        this.singletonProvider18 = LazyProviders.singleton(new SwitchingProvider(this, 18));
        this.singletonProvider17 = LazyProviders.singleton(new SwitchingProvider(this, 17));
        this.singletonProvider20 = LazyProviders.singleton(new SwitchingProvider(this, 20));
        this.singletonProvider19 = LazyProviders.singleton(new SwitchingProvider(this, 19));
        this.singletonProvider16 = LazyProviders.singleton(new SwitchingProvider(this, 16));
        this.singletonProvider23 = LazyProviders.singleton(new SwitchingProvider(this, 23));
        this.singletonProvider22 = LazyProviders.singleton(new SwitchingProvider(this, 22));
        this.singletonProvider24 = LazyProviders.singleton(new SwitchingProvider(this, 24));
        this.singletonProvider21 = LazyProviders.singleton(new SwitchingProvider(this, 21));
        this.singletonProvider25 = LazyProviders.singleton(new SwitchingProvider(this, 25));
        this.singletonProvider1 = LazyProviders.singleton(new SwitchingProvider(this, 1));
        // The worker provider is wrapped once unless it already caches its value.
        SwitchingProvider switchingProvider = new SwitchingProvider(this, 0);
        Provider objectProvider = switchingProvider;
        this.singletonProvider0 = ((objectProvider instanceof DoubleCheck) || (objectProvider instanceof LazyProviders)) ? objectProvider : DoubleCheck.provider(switchingProvider);
        // From index 26 on the build order is numeric, except for the run 37, 36, 35.
        this.singletonProvider26 = LazyProviders.singleton(new SwitchingProvider(this, 26));
        this.singletonProvider27 = LazyProviders.singleton(new SwitchingProvider(this, 27));
        this.singletonProvider28 = LazyProviders.singleton(new SwitchingProvider(this, 28));
        this.singletonProvider29 = LazyProviders.singleton(new SwitchingProvider(this, 29));
        this.singletonProvider30 = LazyProviders.singleton(new SwitchingProvider(this, 30));
        this.singletonProvider31 = LazyProviders.singleton(new SwitchingProvider(this, 31));
        this.singletonProvider32 = LazyProviders.singleton(new SwitchingProvider(this, 32));
        this.singletonProvider33 = LazyProviders.singleton(new SwitchingProvider(this, 33));
        this.singletonProvider34 = LazyProviders.singleton(new SwitchingProvider(this, 34));
        this.singletonProvider37 = LazyProviders.singleton(new SwitchingProvider(this, 37));
        this.singletonProvider36 = LazyProviders.singleton(new SwitchingProvider(this, 36));
        this.singletonProvider35 = LazyProviders.singleton(new SwitchingProvider(this, 35));
        this.singletonProvider38 = LazyProviders.singleton(new SwitchingProvider(this, 38));
        // Aliases are copied only after every numbered provider exists; a copy placed above its
        // source line would store null. Each alias is the source object itself, so a get() through
        // startupInfoProvider and one through provideStartupInfoProvider both reach provider 5.
        this.pictureRepositoryProvider = this.singletonProvider1;
        this.provideMoshiProvider = this.singletonProvider4;
        this.provideStartupInfoProvider = this.singletonProvider5;
        this.startupInfoProvider = this.singletonProvider5;
        this.startupRepositoryProvider = this.singletonProvider6;
        // Provider 9 backs provideSharedPreferencesHelperProvider, appPreferencesProvider and
        // envConfigProvider alike, so all three return whatever that one provider yields.
        this.provideSharedPreferencesHelperProvider = this.singletonProvider9;
        this.appPreferencesProvider = this.singletonProvider9;
        this.envConfigProvider = this.singletonProvider9;
        this.tokenRepositoryProvider = this.singletonProvider11;
        this.printPropertyRepositoryProvider = this.singletonProvider15;
        this.googleTokenRepositoryProvider = this.singletonProvider16;
        this.googlePhotoRepositoryProvider = this.singletonProvider21;
        this.scrollPropertyRepositoryProvider = this.singletonProvider24;
        // Indices 26, 27, 28 and 29 each get two names; for example, analyticsLoggerProvider and
        // analyticsLogger both hold provider 26.
        this.analyticsLoggerProvider = this.singletonProvider26;
        this.clockProviderProvider = this.singletonProvider27;
        this.clockProvider = this.singletonProvider27;
        this.errorMessageMapperProvider = this.singletonProvider28;
        this.analyticsLogger = this.singletonProvider26;
        this.remoteConfigInitializer = this.singletonProvider29;
        this.errorMessageMapper = this.singletonProvider28;
        this.remoteConfigInitializerProvider = this.singletonProvider29;
        this.provideNotificationManagerProvider = this.singletonProvider30;
        this.eventPropertyRepositoryProvider = this.singletonProvider31;
        this.informationPropertyRepositoryProvider = this.singletonProvider32;
        this.cartRepositoryProvider = this.singletonProvider33;
        this.pointRepositoryProvider = this.singletonProvider34;
        this.shipmentRepositoryProvider = this.singletonProvider35;
        this.localPhotoRepositoryProvider = this.singletonProvider38;
    }

    /**
     * Static and given the instance explicitly. It builds a new ImageFileUtil on each call from
     * the application context, which is first passed to j3_2.z.
     */
    public static ImageFileUtil provideImageFileUtil(SingletonCImpl instance) {
        Context ctx = instance.applicationModule.context;
        j3_2.z(ctx);
        return new ImageFileUtil(ctx);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this singleton.
        return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Each call likewise returns a new service builder bound to this singleton.
        return new ServiceCBuilder(this);
    }

    /**
     * No module sets the flag, so the set is empty and Hilt keeps its default.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

}
