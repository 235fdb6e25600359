package app.di.component;

import android.content.Context;

import com.google.android.gms.internal.measurement.j3_2;

import coroutines.DispatcherHolder;

import kotlinx.coroutines.scheduling.c_2;

import app.viewmodel.ServiceLifecycle;

import storage.FileStore;

import generated.ComponentMarker;

import errors.NetworkErrors;

import inject.ObjectProvider;

/**
 * These providers are not cached. Each get() may build a new object, unlike the singleton
 * providers, which are wrapped in LazyProviders.singleton. The SwitchingProvider2 fields keep
 * their concrete type, while the others are built through NetworkErrors.create.
 */
public final class ActivityCImpl implements ServiceLifecycle, ComponentMarker {

    public final SingletonCImpl singletonComponent;

    public SwitchingProvider2 provider0;

    public SwitchingProvider2 provider2;

    public ObjectProvider provider3;

    public ObjectProvider provider4;

    public ObjectProvider provider5;

    public ObjectProvider provider6;

    public ObjectProvider provider7;

    public SwitchingProvider2 provider1;

    public ObjectProvider provider9;

    public ObjectProvider provider11;

    public ObjectProvider provider10;

    public ObjectProvider provider12;

    public ObjectProvider provider13;

    public ObjectProvider provider14;

    public ObjectProvider provider15;

    public ObjectProvider provider16;

    public ObjectProvider provider17;

    public SwitchingProvider2 provider8;

    public ObjectProvider provider19;

    public SwitchingProvider2 provider18;

    public ObjectProvider provider21;

    public ObjectProvider provider22;

    public ObjectProvider provider23;

    public ObjectProvider provider24;

    public ObjectProvider provider25;

    public ObjectProvider provider26;

    public ObjectProvider provider27;

    public ObjectProvider provider28;

    public ObjectProvider provider29;

    public ObjectProvider provider30;

    public ObjectProvider provider31;

    public SwitchingProvider2 provider20;

    public ObjectProvider provider33;

    public ObjectProvider provider34;

    public SwitchingProvider2 provider32;

    public ObjectProvider provider36;

    public ObjectProvider provider37;

    public ObjectProvider provider38;

    public ObjectProvider provider39;

    public ObjectProvider provider40;

    public ObjectProvider provider41;

    public ObjectProvider provider42;

    public SwitchingProvider2 provider35;

    public ObjectProvider provider44;

    public SwitchingProvider2 provider43;

    public ObjectProvider provider46;

    public ObjectProvider provider47;

    public SwitchingProvider2 provider45;

    public ObjectProvider provider49;

    public ObjectProvider provider50;

    public SwitchingProvider2 provider48;

    public ObjectProvider provider52;

    public ObjectProvider provider54;

    public ObjectProvider provider53;

    public ObjectProvider provider55;

    public ObjectProvider provider56;

    public ObjectProvider provider57;

    public ObjectProvider provider58;

    public ObjectProvider provider59;

    public ObjectProvider provider60;

    public SwitchingProvider2 provider51;

    public ObjectProvider provider62;

    public ObjectProvider provider63;

    public ObjectProvider provider64;

    public ObjectProvider provider65;

    public ObjectProvider provider66;

    public ObjectProvider provider67;

    public SwitchingProvider2 provider61;

    public ObjectProvider provider70;

    public ObjectProvider provider69;

    public ObjectProvider provider71;

    public ObjectProvider provider72;

    public ObjectProvider provider73;

    public ObjectProvider provider74;

    public ObjectProvider provider75;

    public ObjectProvider provider76;

    public SwitchingProvider2 provider68;

    public ObjectProvider provider78;

    public SwitchingProvider2 provider77;

    public SwitchingProvider2 provider79;

    /**
     * Assignment follows the order of dependencies, not the order of the indexes: for example 3 to
     * 7 are set before 1, and 9 to 17 before 8. A provider that reads another field during
     * construction would see null if that field were assigned later, so keep this order when
     * adding entries. Every index from 0 to 79 is assigned exactly once.
     */
    public ActivityCImpl(SingletonCImpl singleton, ActivityRetainedBuilderCImpl activityRetained) {
        this.singletonComponent = singleton;
        this.provider0 = new SwitchingProvider2(singleton, this, 0);
        this.provider2 = new SwitchingProvider2(singleton, this, 2);
        this.provider3 = NetworkErrors.create(singleton, this, 3);
        this.provider4 = NetworkErrors.create(singleton, this, 4);
        this.provider5 = NetworkErrors.create(singleton, this, 5);
        this.provider6 = NetworkErrors.create(singleton, this, 6);
        this.provider7 = NetworkErrors.create(singleton, this, 7);
        this.provider1 = new SwitchingProvider2(singleton, this, 1);
        this.provider9 = NetworkErrors.create(singleton, this, 9);
        this.provider11 = NetworkErrors.create(singleton, this, 11);
        this.provider10 = NetworkErrors.create(singleton, this, 10);
        this.provider12 = NetworkErrors.create(singleton, this, 12);
        this.provider13 = NetworkErrors.create(singleton, this, 13);
        this.provider14 = NetworkErrors.create(singleton, this, 14);
        this.provider15 = NetworkErrors.create(singleton, this, 15);
        this.provider16 = NetworkErrors.create(singleton, this, 16);
        this.provider17 = NetworkErrors.create(singleton, this, 17);
        this.provider8 = new SwitchingProvider2(singleton, this, 8);
        this.provider19 = NetworkErrors.create(singleton, this, 19);
        this.provider18 = new SwitchingProvider2(singleton, this, 18);
        this.provider21 = NetworkErrors.create(singleton, this, 21);
        this.provider22 = NetworkErrors.create(singleton, this, 22);
        this.provider23 = NetworkErrors.create(singleton, this, 23);
        this.provider24 = NetworkErrors.create(singleton, this, 24);
        this.provider25 = NetworkErrors.create(singleton, this, 25);
        this.provider26 = NetworkErrors.create(singleton, this, 26);
        this.provider27 = NetworkErrors.create(singleton, this, 27);
        this.provider28 = NetworkErrors.create(singleton, this, 28);
        this.provider29 = NetworkErrors.create(singleton, this, 29);
        this.provider30 = NetworkErrors.create(singleton, this, 30);
        this.provider31 = NetworkErrors.create(singleton, this, 31);
        this.provider20 = new SwitchingProvider2(singleton, this, 20);
        this.provider33 = NetworkErrors.create(singleton, this, 33);
        this.provider34 = NetworkErrors.create(singleton, this, 34);
        this.provider32 = new SwitchingProvider2(singleton, this, 32);
        this.provider36 = NetworkErrors.create(singleton, this, 36);
        this.provider37 = NetworkErrors.create(singleton, this, 37);
        this.provider38 = NetworkErrors.create(singleton, this, 38);
        this.provider39 = NetworkErrors.create(singleton, this, 39);
        this.provider40 = NetworkErrors.create(singleton, this, 40);
        this.provider41 = NetworkErrors.create(singleton, this, 41);
        this.provider42 = NetworkErrors.create(singleton, this, 42);
        this.provider35 = new SwitchingProvider2(singleton, this, 35);
        this.provider44 = NetworkErrors.create(singleton, this, 44);
        this.provider43 = new SwitchingProvider2(singleton, this, 43);
        this.provider46 = NetworkErrors.create(singleton, this, 46);
        this.provider47 = NetworkErrors.create(singleton, this, 47);
        this.provider45 = new SwitchingProvider2(singleton, this, 45);
        this.provider49 = NetworkErrors.create(singleton, this, 49);
        this.provider50 = NetworkErrors.create(singleton, this, 50);
        this.provider48 = new SwitchingProvider2(singleton, this, 48);
        this.provider52 = NetworkErrors.create(singleton, this, 52);
        this.provider54 = NetworkErrors.create(singleton, this, 54);
        this.provider53 = NetworkErrors.create(singleton, this, 53);
        this.provider55 = NetworkErrors.create(singleton, this, 55);
        this.provider56 = NetworkErrors.create(singleton, this, 56);
        this.provider57 = NetworkErrors.create(singleton, this, 57);
        this.provider58 = NetworkErrors.create(singleton, this, 58);
        this.provider59 = NetworkErrors.create(singleton, this, 59);
        this.provider60 = NetworkErrors.create(singleton, this, 60);
        this.provider51 = new SwitchingProvider2(singleton, this, 51);
        this.provider62 = NetworkErrors.create(singleton, this, 62);
        this.provider63 = NetworkErrors.create(singleton, this, 63);
        this.provider64 = NetworkErrors.create(singleton, this, 64);
        this.provider65 = NetworkErrors.create(singleton, this, 65);
        this.provider66 = NetworkErrors.create(singleton, this, 66);
        this.provider67 = NetworkErrors.create(singleton, this, 67);
        this.provider61 = new SwitchingProvider2(singleton, this, 61);
        this.provider70 = NetworkErrors.create(singleton, this, 70);
        this.provider69 = NetworkErrors.create(singleton, this, 69);
        this.provider71 = NetworkErrors.create(singleton, this, 71);
        this.provider72 = NetworkErrors.create(singleton, this, 72);
        this.provider73 = NetworkErrors.create(singleton, this, 73);
        this.provider74 = NetworkErrors.create(singleton, this, 74);
        this.provider75 = NetworkErrors.create(singleton, this, 75);
        this.provider76 = NetworkErrors.create(singleton, this, 76);
        this.provider68 = new SwitchingProvider2(singleton, this, 68);
        this.provider78 = NetworkErrors.create(singleton, this, 78);
        this.provider77 = new SwitchingProvider2(singleton, this, 77);
        this.provider79 = new SwitchingProvider2(singleton, this, 79);
    }

    /**
     * Both the context and the shared dispatcher are passed to j3_2.z before the FileStore is
     * built, and each call creates a new FileStore.
     */
    public static FileStore createFileStore(ActivityCImpl instance) {
        Context ctx = instance.singletonComponent.applicationModule.context;
        j3_2.z(ctx);
        c_2 dispatcher = DispatcherHolder.dispatcher;
        j3_2.z(dispatcher);
        return new FileStore(ctx, dispatcher);
    }

}
