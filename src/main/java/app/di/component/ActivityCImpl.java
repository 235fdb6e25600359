/*
 * Wires one view-model scope to the singleton graph. The constructor creates eighty numbered
 * providers, indices 0 to 79, each from the shared SingletonCImpl, this instance and its index. It
 * then publishes each provider again under a readable field name. Sixteen are SwitchingProvider2
 * objects, and fifteen of those back the view-model slots whose class names
 * ActivityRetainedCImpl.getViewModelClassNames lists. The other sixty-four come from
 * NetworkErrors.create and carry use-case, loader, producer and action names. The static
 * createFileStore builds a FileStore from the singleton's application context and the shared
 * dispatcher.
 */
package app.di.component;

import android.content.Context;

import com.google.android.gms.internal.measurement.j3_2;

import coroutines.DispatcherHolder;

import kotlinx.coroutines.CoroutineDispatcher;

import app.viewmodel.ServiceLifecycle;

import storage.FileStore;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.viewmodel.ViewModelC;

import errors.NetworkErrors;

import javax.inject.Provider;

public final class ActivityCImpl implements ServiceLifecycle, GeneratedComponent, ViewModelComponent, ViewModelC {

    /**
     * Shared graph root. It is passed into every provider the constructor creates, and
     * createFileStore reads the application context from it.
     */
    public final SingletonCImpl singletonComponent;

    /**
     * Index 0. The constructor publishes this same object as baseViewModelProvider, so both fields
     * start out holding one provider.
     */
    public SwitchingProvider2 provider0;

    /**
     * Index 2 is a SwitchingProvider2 like the view-model slots, but it is published as
     * getTokenUseCaseProvider. It is the only SwitchingProvider2 whose published name is not a
     * view-model name.
     */
    public SwitchingProvider2 provider2;

    /**
     * Indices 3 to 7 come from NetworkErrors.create and are published, in order, as
     * loggedInUserIdProvider, logoutUseCaseProvider, startupFetchUseCaseProvider,
     * eventFetchUseCaseProvider and eventSelectUseCaseProvider.
     */
    public Provider provider3;

    public Provider provider4;

    public Provider provider5;

    public Provider provider6;

    public Provider provider7;

    /**
     * Index 1, published as commonWebViewViewModelProvider. Fields are declared in the order the
     * constructor builds them, not in numeric order, which is why provider1 comes after provider7.
     */
    public SwitchingProvider2 provider1;

    public Provider provider9;

    public Provider provider11;

    public Provider provider10;

    public Provider provider12;

    public Provider provider13;

    public Provider provider14;

    public Provider provider15;

    public Provider provider16;

    public Provider provider17;

    /**
     * Index 8, the confirm-select-photo slot. Providers 9 to 17, declared just above it, carry the
     * picture load, token, save, quantity, deletion, base-URL, user-data and date-backfill names.
     */
    public SwitchingProvider2 provider8;

    public Provider provider19;

    /**
     * Index 18, the number-pick bottom-sheet slot. The single provider before it, index 19, is
     * published as pictureLoaderProvider.
     */
    public SwitchingProvider2 provider18;

    public Provider provider21;

    public Provider provider22;

    public Provider provider23;

    public Provider provider24;

    public Provider provider25;

    public Provider provider26;

    public Provider provider27;

    public Provider provider28;

    public Provider provider29;

    public Provider provider30;

    public Provider provider31;

    /**
     * Index 20, the order slot. It is preceded by indices 21 to 31, which carry the flow producers
     * and the cart, print-data, deletion, upload-info, project and repository names.
     */
    public SwitchingProvider2 provider20;

    public Provider provider33;

    public Provider provider34;

    /**
     * Index 32, the restart-dialog slot. It is preceded by 33 (restartStoreProvider) and 34
     * (paperSizeUseCaseProvider).
     */
    public SwitchingProvider2 provider32;

    public Provider provider36;

    public Provider provider37;

    public Provider provider38;

    public Provider provider39;

    public Provider provider40;

    public Provider provider41;

    public Provider provider42;

    /**
     * Index 35, the paper-size selection slot. It is preceded by indices 36 to 42: point, cart
     * check, print setting, print option, shipment, startup poll and local-picture deletion.
     */
    public SwitchingProvider2 provider35;

    public Provider provider44;

    /**
     * Index 43, the select-photo slot. It is preceded only by 44, published as
     * scrollPositionUseCaseProvider.
     */
    public SwitchingProvider2 provider43;

    public Provider provider46;

    public Provider provider47;

    /**
     * Index 45, the single-photo page slot. It is preceded by 46 and 47.
     */
    public SwitchingProvider2 provider45;

    public Provider provider49;

    public Provider provider50;

    /**
     * Index 48, the splash slot. It is preceded by 49 (startupLoaderProvider) and 50
     * (getInformationDateUseCaseProvider).
     */
    public SwitchingProvider2 provider48;

    public Provider provider52;

    /**
     * Index 54 is declared and built before index 53. Published names are assigned by index, so
     * this order does not change which name each provider receives.
     */
    public Provider provider54;

    public Provider provider53;

    public Provider provider55;

    public Provider provider56;

    public Provider provider57;

    public Provider provider58;

    public Provider provider59;

    public Provider provider60;

    /**
     * Index 51, the Google-photo tab slot. It is preceded by the nine providers 52 to 60,
     * including the retrying album, photo and delete providers.
     */
    public SwitchingProvider2 provider51;

    public Provider provider62;

    public Provider provider63;

    public Provider provider64;

    public Provider provider65;

    public Provider provider66;

    public Provider provider67;

    /**
     * Index 61, the local-photo tab slot. It is preceded by 62 to 67: local album and photo
     * loading plus the select, delete and batch-select actions.
     */
    public SwitchingProvider2 provider61;

    /**
     * Index 70 (pictureDeletionUseCaseProvider) is built before 69
     * (downloadPictureUseCaseProvider).
     */
    public Provider provider70;

    public Provider provider69;

    public Provider provider71;

    public Provider provider72;

    public Provider provider73;

    public Provider provider74;

    public Provider provider75;

    public Provider provider76;

    /**
     * Index 68, the trimming slot. It is preceded by 69 to 76, which include trimmingSaverProvider
     * at 74.
     */
    public SwitchingProvider2 provider68;

    public Provider provider78;

    /**
     * Index 77, the view-photo slot. It is preceded by 78 (viewPhotoUseCaseProvider).
     */
    public SwitchingProvider2 provider77;

    /**
     * Index 79, the web-view dialog slot. It is the last provider built and has no providers
     * numbered after it.
     */
    public SwitchingProvider2 provider79;

    // The names SwitchingProvider2 and the view-model map read; each is the numbered provider of its binding.
    public SwitchingProvider2 baseViewModelProvider;

    public SwitchingProvider2 commonWebViewViewModelProvider;

    public SwitchingProvider2 confirmSelectPhotoViewModelProvider;

    public SwitchingProvider2 numberPickBottomSheetViewModelProvider;

    public SwitchingProvider2 orderViewModelProvider;

    public SwitchingProvider2 restartDialogViewModelProvider;

    public SwitchingProvider2 selectPaperSizeViewModelProvider;

    public SwitchingProvider2 selectPhotoViewModelProvider;

    public SwitchingProvider2 singlePhotoPageViewModelProvider;

    public SwitchingProvider2 splashViewModelProvider;

    public SwitchingProvider2 tabGooglePhotoViewModelProvider;

    public SwitchingProvider2 tabLocalPhotoViewModelProvider;

    public SwitchingProvider2 trimmingViewModelProvider;

    public SwitchingProvider2 viewPhotoViewModelProvider;

    public SwitchingProvider2 webViewDialogViewModelProvider;

    /**
     * Holds provider2, a SwitchingProvider2 that is typed here as a plain Provider.
     */
    public Provider getTokenUseCaseProvider;

    public Provider loggedInUserIdProvider;

    public Provider logoutUseCaseProvider;

    public Provider startupFetchUseCaseProvider;

    public Provider eventFetchUseCaseProvider;

    public Provider eventSelectUseCaseProvider;

    public Provider pictureLoadUseCaseProvider;

    public Provider printStateLoaderProvider;

    public Provider getGoogleTokenUseCaseProvider;

    public Provider pictureSaveUseCaseProvider;

    public Provider updatePictureQuantityUseCaseProvider;

    public Provider deletePicturesByIdsUseCaseProvider;

    public Provider refreshBaseUrlUseCaseProvider;

    public Provider deleteAllUserDataActionProvider;

    public Provider pictureDateBackfillActionProvider;

    public Provider pictureLoaderProvider;

    public Provider picturesFlowProducerProvider;

    public Provider totalQuantityFlowProducerProvider;

    public Provider pictureCountFlowProducerProvider;

    public Provider cartItemUseCaseProvider;

    public Provider getPrintDataUseCaseProvider;

    public Provider deleteAllDataUseCaseProvider;

    public Provider cartProjectResetProvider;

    public Provider deleteUploadInfoUseCaseProvider;

    public Provider updateProjectUseCaseProvider;

    public Provider orderRepositoryUseCaseProvider;

    public Provider deletePictureRecordsUseCaseProvider;

    public Provider restartStoreProvider;

    public Provider paperSizeUseCaseProvider;

    public Provider getPointUseCaseProvider;

    public Provider cartProjectCheckerProvider;

    public Provider printSettingUseCaseProvider;

    public Provider printOptionUseCaseProvider;

    public Provider shipmentUseCaseProvider;

    public Provider startupPollUseCaseProvider;

    public Provider deleteLocalPicturesUseCaseProvider;

    public Provider scrollPositionUseCaseProvider;

    public Provider selectGaltaVanProducerProvider;

    public Provider photoPageUseCaseProvider;

    public Provider startupLoaderProvider;

    public Provider getInformationDateUseCaseProvider;

    public Provider accountTokenLoaderProvider;

    public Provider getGooglePhotoTabViewUseCaseProvider;

    public Provider deleteGooglePhotosWithRetryProvider;

    public Provider albumFetchWithRetryProvider;

    public Provider coverPictureRefresherProvider;

    public Provider photoFetchWithRetryProvider;

    public Provider selectPicturesActionProvider;

    public Provider pictureLookupProvider;

    public Provider pictureQuantityLoaderProvider;

    public Provider initLocalPhotosUseCaseProvider;

    public Provider getLocalAlbumsUseCaseProvider;

    public Provider getLocalPhotosUseCaseProvider;

    public Provider selectPictureActionProvider;

    public Provider deletePictureActionProvider;

    public Provider batchSelectActionProvider;

    public Provider downloadPictureUseCaseProvider;

    public Provider pictureDeletionUseCaseProvider;

    public Provider paperSizeFilterUseCaseProvider;

    public Provider getPicturesUseCaseProvider;

    public Provider findAdjacentPictureUseCaseProvider;

    public Provider trimmingSaverProvider;

    public Provider updatePictureUseCaseProvider;

    public Provider deleteDownloadedPictureActionProvider;

    public Provider viewPhotoUseCaseProvider;

    /**
     * Works in two passes: it first creates every numbered provider, then copies each into its
     * published field. The constructor itself calls get() on none of them.
     */
    public ActivityCImpl(SingletonCImpl singleton, ActivityRetainedBuilderCImpl activityRetained) {
        this.singletonComponent = singleton;
        // Passing this before construction ends lets each provider keep the component. Every field
        // of this instance is still null at this point, so nothing may read them during
        // construction.
        this.provider0 = new SwitchingProvider2(singleton, this, 0);
        this.provider2 = new SwitchingProvider2(singleton, this, 2);
        // NetworkErrors.create takes the same three arguments as SwitchingProvider2 but returns a
        // plain Provider. Index 3 later becomes loggedInUserIdProvider.
        this.provider3 = NetworkErrors.create(singleton, this, 3);
        this.provider4 = NetworkErrors.create(singleton, this, 4);
        this.provider5 = NetworkErrors.create(singleton, this, 5);
        this.provider6 = NetworkErrors.create(singleton, this, 6);
        this.provider7 = NetworkErrors.create(singleton, this, 7);
        // Each view-model slot is built right after all the providers numbered between it and the
        // next slot. For example, provider1 follows 2 to 7, provider8 follows 9 to 17, and
        // provider68 follows 69 to 76.
        this.provider1 = new SwitchingProvider2(singleton, this, 1);
        this.provider9 = NetworkErrors.create(singleton, this, 9);
        this.provider11 = NetworkErrors.create(singleton, this, 11);
        // Within a block the build order need not be numeric. Here 11 is built before 10, and
        // below 54 comes before 53 and 70 before 69.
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
        // Second pass, in index order: each published name receives the very object built above,
        // so provider8 and confirmSelectPhotoViewModelProvider are one provider. These fields are
        // public and not final, so reassigning one later leaves its alias holding the old
        // provider.
        this.baseViewModelProvider = this.provider0;
        this.commonWebViewViewModelProvider = this.provider1;
        // Index 2 is built as a SwitchingProvider2 but goes to a use-case name, between the two
        // view-model slots at indices 1 and 8.
        this.getTokenUseCaseProvider = this.provider2;
        this.loggedInUserIdProvider = this.provider3;
        this.logoutUseCaseProvider = this.provider4;
        this.startupFetchUseCaseProvider = this.provider5;
        this.eventFetchUseCaseProvider = this.provider6;
        this.eventSelectUseCaseProvider = this.provider7;
        this.confirmSelectPhotoViewModelProvider = this.provider8;
        this.pictureLoadUseCaseProvider = this.provider9;
        this.printStateLoaderProvider = this.provider10;
        this.getGoogleTokenUseCaseProvider = this.provider11;
        this.pictureSaveUseCaseProvider = this.provider12;
        this.updatePictureQuantityUseCaseProvider = this.provider13;
        this.deletePicturesByIdsUseCaseProvider = this.provider14;
        this.refreshBaseUrlUseCaseProvider = this.provider15;
        this.deleteAllUserDataActionProvider = this.provider16;
        this.pictureDateBackfillActionProvider = this.provider17;
        this.numberPickBottomSheetViewModelProvider = this.provider18;
        this.pictureLoaderProvider = this.provider19;
        this.orderViewModelProvider = this.provider20;
        this.picturesFlowProducerProvider = this.provider21;
        this.totalQuantityFlowProducerProvider = this.provider22;
        this.pictureCountFlowProducerProvider = this.provider23;
        this.cartItemUseCaseProvider = this.provider24;
        this.getPrintDataUseCaseProvider = this.provider25;
        this.deleteAllDataUseCaseProvider = this.provider26;
        this.cartProjectResetProvider = this.provider27;
        this.deleteUploadInfoUseCaseProvider = this.provider28;
        this.updateProjectUseCaseProvider = this.provider29;
        this.orderRepositoryUseCaseProvider = this.provider30;
        this.deletePictureRecordsUseCaseProvider = this.provider31;
        this.restartDialogViewModelProvider = this.provider32;
        this.restartStoreProvider = this.provider33;
        this.paperSizeUseCaseProvider = this.provider34;
        this.selectPaperSizeViewModelProvider = this.provider35;
        this.getPointUseCaseProvider = this.provider36;
        this.cartProjectCheckerProvider = this.provider37;
        this.printSettingUseCaseProvider = this.provider38;
        this.printOptionUseCaseProvider = this.provider39;
        this.shipmentUseCaseProvider = this.provider40;
        this.startupPollUseCaseProvider = this.provider41;
        this.deleteLocalPicturesUseCaseProvider = this.provider42;
        this.selectPhotoViewModelProvider = this.provider43;
        this.scrollPositionUseCaseProvider = this.provider44;
        this.singlePhotoPageViewModelProvider = this.provider45;
        this.selectGaltaVanProducerProvider = this.provider46;
        this.photoPageUseCaseProvider = this.provider47;
        this.splashViewModelProvider = this.provider48;
        this.startupLoaderProvider = this.provider49;
        this.getInformationDateUseCaseProvider = this.provider50;
        this.tabGooglePhotoViewModelProvider = this.provider51;
        this.accountTokenLoaderProvider = this.provider52;
        this.getGooglePhotoTabViewUseCaseProvider = this.provider53;
        this.deleteGooglePhotosWithRetryProvider = this.provider54;
        this.albumFetchWithRetryProvider = this.provider55;
        this.coverPictureRefresherProvider = this.provider56;
        this.photoFetchWithRetryProvider = this.provider57;
        this.selectPicturesActionProvider = this.provider58;
        this.pictureLookupProvider = this.provider59;
        this.pictureQuantityLoaderProvider = this.provider60;
        this.tabLocalPhotoViewModelProvider = this.provider61;
        this.initLocalPhotosUseCaseProvider = this.provider62;
        this.getLocalAlbumsUseCaseProvider = this.provider63;
        this.getLocalPhotosUseCaseProvider = this.provider64;
        this.selectPictureActionProvider = this.provider65;
        this.deletePictureActionProvider = this.provider66;
        this.batchSelectActionProvider = this.provider67;
        this.trimmingViewModelProvider = this.provider68;
        this.downloadPictureUseCaseProvider = this.provider69;
        this.pictureDeletionUseCaseProvider = this.provider70;
        this.paperSizeFilterUseCaseProvider = this.provider71;
        this.getPicturesUseCaseProvider = this.provider72;
        this.findAdjacentPictureUseCaseProvider = this.provider73;
        this.trimmingSaverProvider = this.provider74;
        this.updatePictureUseCaseProvider = this.provider75;
        this.deleteDownloadedPictureActionProvider = this.provider76;
        this.viewPhotoViewModelProvider = this.provider77;
        this.viewPhotoUseCaseProvider = this.provider78;
        this.webViewDialogViewModelProvider = this.provider79;
    }

    /**
     * Builds a new FileStore on every call, and nothing here caches it. The context comes from the
     * singleton's applicationModule and the dispatcher from DispatcherHolder; each is handed to
     * j3_2.z before the constructor call.
     */
    public static FileStore createFileStore(ActivityCImpl instance) {
        Context ctx = instance.singletonComponent.applicationModule.context;
        j3_2.z(ctx);
        // The dispatcher is read from a static field at call time, so FileStores built by separate
        // calls receive whatever dispatcher DispatcherHolder holds at each moment.
        CoroutineDispatcher dispatcher = DispatcherHolder.dispatcher;
        j3_2.z(dispatcher);
        return new FileStore(ctx, dispatcher);
    }

}
