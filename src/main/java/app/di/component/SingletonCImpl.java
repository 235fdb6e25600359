package app.di.component;

import android.content.Context;

import com.google.android.gms.internal.measurement.j3_2;

import jp.pelterio.photoprint2.data.db.di.DataBaseModule;
import jp.pelterio.photoprint2.data.repository.ImageFileUtil;
import jp.pelterio.photoprint2.data.repository.di.StartupModule;

import appmodule.AppModule;

import singleton.SingletonComponentMarker;

import module.ApplicationModule;

import generated.ComponentMarker;

import scoping.DoubleCheck;
import scoping.LazyProviders;

import inject.ObjectProvider;

import ui.compose.ComponentSupplier;

public final class SingletonCImpl implements SingletonComponentMarker,
        dagger.hilt.android.internal.managers.d_2,
        dagger.hilt.android.internal.managers.i_2,
        ComponentMarker,
        ActivityCompanion,
        ComponentSupplier {

    public final StartupModule startupModule;

    public final DataBaseModule dataBaseModule;

    public final SingletonCImpl self = this;

    public final ApplicationModule applicationModule;

    public final AppModule contextModule;

    public ObjectProvider singletonProvider4;

    public ObjectProvider singletonProvider9;

    public ObjectProvider singletonProvider8;

    public ObjectProvider singletonProvider7;

    public ObjectProvider singletonProvider10;

    public ObjectProvider singletonProvider6;

    public ObjectProvider singletonProvider5;

    public ObjectProvider singletonProvider3;

    public ObjectProvider singletonProvider2;

    public ObjectProvider singletonProvider14;

    public ObjectProvider singletonProvider13;

    public ObjectProvider singletonProvider12;

    public ObjectProvider singletonProvider11;

    public ObjectProvider singletonProvider15;

    public ObjectProvider singletonProvider18;

    public ObjectProvider singletonProvider17;

    public ObjectProvider singletonProvider20;

    public ObjectProvider singletonProvider19;

    public ObjectProvider singletonProvider16;

    public ObjectProvider singletonProvider23;

    public ObjectProvider singletonProvider22;

    public ObjectProvider singletonProvider24;

    public ObjectProvider singletonProvider21;

    public ObjectProvider singletonProvider25;

    public ObjectProvider singletonProvider1;

    public ObjectProvider singletonProvider0;

    public ObjectProvider singletonProvider26;

    public ObjectProvider singletonProvider27;

    public ObjectProvider singletonProvider28;

    public ObjectProvider singletonProvider29;

    public ObjectProvider singletonProvider30;

    public ObjectProvider singletonProvider31;

    public ObjectProvider singletonProvider32;

    public ObjectProvider singletonProvider33;

    public ObjectProvider singletonProvider34;

    public ObjectProvider singletonProvider37;

    public ObjectProvider singletonProvider36;

    public ObjectProvider singletonProvider35;

    public ObjectProvider singletonProvider38;

    /**
     * Every provider is created lazily, so construction builds no dependencies; each one is
     * created on its first get(). All providers must be assigned before this constructor returns,
     * because they receive this instance and may read the other fields when they run.
     */
    public SingletonCImpl(AppModule contextModule, ApplicationModule applicationModule, DataBaseModule dataBaseModule, StartupModule startupModule) {
        this.applicationModule = applicationModule;
        this.startupModule = startupModule;
        this.contextModule = contextModule;
        this.dataBaseModule = dataBaseModule;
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
        ObjectProvider objectProvider = switchingProvider;
        this.singletonProvider0 = ((objectProvider instanceof DoubleCheck) || (objectProvider instanceof LazyProviders)) ? objectProvider : new DoubleCheck(switchingProvider);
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
    }

    /**
     * The context is passed to j3_2.z before it is used, and each call builds a new ImageFileUtil.
     */
    public static ImageFileUtil provideImageFileUtil(SingletonCImpl instance) {
        Context ctx = instance.applicationModule.context;
        j3_2.z(ctx);
        return new ImageFileUtil(ctx);
    }

}
