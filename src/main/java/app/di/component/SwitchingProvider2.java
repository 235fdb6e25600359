/*
 * Builds one object of a dependency graph, picked by an integer index. get switches on that index
 * and constructs a new view model, use case, action, loader or producer each time it is called.
 * App-wide inputs come from the SingletonCImpl in appComponent: repositories, StartupInfo,
 * AppPreferences, Moshi, NotificationManager, ErrorMessageMapper and the application. Screen-level
 * inputs come from provider fields of the ActivityCImpl in screenComponent. Each case gathers its
 * inputs, reads a dispatcher from DispatcherHolder and passes everything to the constructor in the
 * order it declares. The index is fixed when this object is created, so one instance always yields
 * the same kind of object, and an index outside 0 to 79 fails only when get runs.
 */
package app.di.component;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import app.album.cover.BatchSelectAction;
import app.album.cover.DeletePictureAction;
import app.album.cover.GetLocalAlbumsUseCase;
import app.album.cover.GetLocalPhotosUseCase;
import app.album.cover.InitLocalPhotosUseCase;
import app.album.cover.PictureDateBackfillAction;
import app.album.cover.SelectPictureAction;

import app.album.flow.DeleteLocalPicturesUseCase;
import app.album.flow.DeletePictureRecordsUseCase;
import app.album.flow.DeletePicturesByIdsUseCase;
import app.album.flow.PictureCountFlowProducer;
import app.album.flow.PictureLookup;
import app.album.flow.PictureQuantityLoader;
import app.album.flow.PicturesFlowProducer;
import app.album.flow.RestartStore;
import app.album.flow.SelectGaltaVanProducer;
import app.album.flow.TotalQuantityFlowProducer;
import app.album.flow.UpdatePictureQuantityUseCase;
import app.album.flow.UpdatePictureUseCase;

import app.album.picture.DownloadPictureUseCase;
import app.album.picture.PaperSizeFilterUseCase;
import app.album.picture.GetPicturesUseCase;
import app.album.picture.FindAdjacentPictureUseCase;
import app.album.picture.TrimmingSaver;
import app.album.picture.PictureDeletionUseCase;

import app.photo.album.ViewPhotoUseCase;

import photo.FileStore;
import photo.GetGooglePhotoTabViewUseCase;
import photo.ScrollPositionUseCase;
import photo.PhotoPageUseCase;

import app.cart.GetTokenUseCase;
import app.cart.LoggedInUserIdProvider;
import app.cart.LogoutUseCase;
import app.cart.CartProjectReset;
import app.cart.CartProjectChecker;
import app.cart.GetPointUseCase;
import app.cart.UpdateProjectUseCase;
import app.cart.OrderRepositoryUseCase;

import app.usecase.CartItemUseCase;
import app.usecase.GetPrintDataUseCase;
import app.usecase.DeleteAllDataUseCase;
import app.usecase.DeleteUploadInfoUseCase;

import app.startup.StartupFetchUseCase;
import app.startup.StartupPollUseCase;
import app.startup.GetInformationDateUseCase;
import app.startup.StartupLoader;

import event.EventFetchUseCase;
import event.EventSelectUseCase;

import app.print.state.PictureLoadUseCase;
import app.print.state.PrintStateLoader;
import app.print.state.PictureLoader;
import app.print.state.PictureSaveUseCase;

import print.PrintOptionUseCase;
import print.PrintSettingUseCase;

import paper.PaperSizeUseCase;

import shipment.ShipmentUseCase;

import app.sync.SelectPicturesAction;
import app.sync.DeleteDownloadedPictureAction;
import app.sync.DeleteGooglePhotosWithRetry;
import app.sync.DeleteAllUserDataAction;
import app.sync.GetGoogleTokenUseCase;
import app.sync.AccountTokenLoader;
import app.sync.AlbumFetchWithRetry;
import app.sync.PhotoFetchWithRetry;
import app.sync.CoverPictureRefresher;
import app.sync.RefreshBaseUrlUseCase;

import env.AppPreferences;
import coroutines.DispatcherHolder;
import context.AppContextAccess;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import app.ui.ErrorMessageMapper;

import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.data.repository.CartRepository;
import jp.pelterio.photoprint2.data.repository.EventPropertyRepository;
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository;
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository;
import jp.pelterio.photoprint2.data.repository.ImageFileUtil;
import jp.pelterio.photoprint2.data.repository.InformationPropertyRepository;
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository;
import jp.pelterio.photoprint2.data.repository.PictureRepository;
import jp.pelterio.photoprint2.data.repository.PointRepository;
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository;
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepository;
import jp.pelterio.photoprint2.data.repository.ShipmentRepository;
import jp.pelterio.photoprint2.data.repository.StartupRepository;
import jp.pelterio.photoprint2.data.repository.TokenRepository;
import jp.pelterio.photoprint2.ui.BaseViewModel;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;
import jp.pelterio.photoprint2.ui.confirmselectphoto.NumberPickBottomSheetViewModel;
import jp.pelterio.photoprint2.ui.order.OrderViewModel;
import jp.pelterio.photoprint2.ui.selectpapersize.RestartDialogViewModel;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel;
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoViewModel;
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel;
import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel;
import jp.pelterio.photoprint2.ui.splash.SplashViewModel;
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel;
import jp.pelterio.photoprint2.ui.viewphoto.SinglePhotoPageViewModel;
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoViewModel;
import jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel;
import jp.pelterio.photoprint2.ui.webview.WebViewDialogViewModel;

/**
 * Implements the raw javax.inject.Provider, so get is typed to return Object and whoever calls it
 * must cast the result to the type of the chosen case. Holding the two components plus an index
 * lets a single class stand in for 80 distinct providers: case 0 through case 79.
 */
public final class SwitchingProvider2 implements Provider {
  /**
   * Source of app-wide inputs. Cases read its provider fields, its applicationModule and the
   * static helper SingletonCImpl.provideImageFileUtil, which takes this component as its argument.
   * Cases 51 and 61 instead reach a SingletonCImpl through screenComponent.singletonComponent.
   */
  public final SingletonCImpl appComponent;

  /**
   * Source of screen-level inputs. View-model cases fetch most of their use cases and actions from
   * its provider fields, and several cases pass it to the static ActivityCImpl.createFileStore.
   * Cases 0, 79 and the cases that use only app-wide inputs never dereference it.
   */
  public final ActivityCImpl screenComponent;

  /**
   * Selects the branch in get. Valid values are 0 to 79; any other value is accepted here but
   * throws at the default branch the first time get is called.
   */
  public final int index;

  /**
   * Stores the three arguments without checking them. A wrong index or a component that a case
   * needs but that is null therefore shows up only when get runs, not here.
   */
  public SwitchingProvider2(SingletonCImpl appComponent, ActivityCImpl screenComponent, int index) {
    this.appComponent = appComponent;
    this.screenComponent = screenComponent;
    this.index = index;
  }

  /**
   * Each call runs the chosen branch from scratch and ends in a fresh constructor call, so this
   * method never caches. Any reuse of the returned object has to come from whoever holds this
   * provider.
   */
  @Override
  public final Object get() {
    // Copies the three fields into locals once so every branch can read them by name. Nothing
    // writes back to the fields, so the copies and the fields stay equal throughout the call.
    ActivityCImpl screenComponent = this.screenComponent;
    SingletonCImpl appComponent = this.appComponent;
    int index = this.index;
    // Branches are ordered so that each view model comes just before the cases that build, by type
    // name, the screen-level inputs it fetches and no earlier case builds. For example, case 1
    // needs GetTokenUseCase, LoggedInUserIdProvider, LogoutUseCase, StartupFetchUseCase,
    // EventFetchUseCase and EventSelectUseCase, and cases 2 to 7 construct exactly those types.
    switch (index) {
      // Needs only the application, so this is the one case besides 79 that reads nothing from
      // screenComponent and nothing from an app-wide provider field.
      case 0: // BaseViewModel


        // View-model cases get the Application through AppContextAccess.provideApplication on
        // applicationModule. Cases 26, 27, 33, 37, 62 and 74 instead read
        // applicationModule.context directly as a plain Context.
        Application application = AppContextAccess.provideApplication(appComponent.applicationModule);

        return new BaseViewModel(application);

      // Mixes two app-wide inputs, preferences and StartupInfo, with six screen-level use cases.
      // The fetch order already matches the constructor's parameter order, so a new parameter must
      // be fetched and inserted at the same position.
      case 1: // CommonWebViewViewModel

        Application application2 = AppContextAccess.provideApplication(appComponent.applicationModule);

        AppPreferences appPreferences = (AppPreferences) appComponent.provideSharedPreferencesHelperProvider.get();
        StartupInfo startupInfo = (StartupInfo) appComponent.provideStartupInfoProvider.get();

        // Each of these six get calls casts to the expected type. If the matching provider field
        // of screenComponent yields another type, the ClassCastException is thrown on that line,
        // before the view model is constructed.
        GetTokenUseCase getTokenUseCase = (GetTokenUseCase) screenComponent.getTokenUseCaseProvider.get();
        LoggedInUserIdProvider loggedInUserIdProvider = (LoggedInUserIdProvider) screenComponent.loggedInUserIdProvider.get();
        LogoutUseCase logoutUseCase = (LogoutUseCase) screenComponent.logoutUseCaseProvider.get();
        StartupFetchUseCase startupFetchUseCase = (StartupFetchUseCase) screenComponent.startupFetchUseCaseProvider.get();
        EventFetchUseCase eventFetchUseCase = (EventFetchUseCase) screenComponent.eventFetchUseCaseProvider.get();
        EventSelectUseCase eventSelectUseCase = (EventSelectUseCase) screenComponent.eventSelectUseCaseProvider.get();

        return new CommonWebViewViewModel(application2, appPreferences, startupInfo, getTokenUseCase, loggedInUserIdProvider, logoutUseCase, startupFetchUseCase,
            eventFetchUseCase, eventSelectUseCase);

      // Takes the token repository from appComponent and the default dispatcher. Cases 1, 4, 20,
      // 28, 29, 35, 36 and 37 fetch a GetTokenUseCase from screenComponent, and case 49 wraps that
      // same provider field in a Lazy.
      case 2: // GetTokenUseCase


        TokenRepository tokenRepository = (TokenRepository) appComponent.tokenRepositoryProvider.get();
        // The dispatcher comes from a static field of DispatcherHolder rather than from a
        // provider. Every case using defaultDispatcher therefore receives whatever that field
        // holds at the moment get runs.
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher);

        return new GetTokenUseCase(tokenRepository, coroutineDispatcher);

      // Same shape as case 2: one TokenRepository and the default dispatcher, passed in that
      // order. The result is fetched by cases 1, 20 and 35 through
      // screenComponent.loggedInUserIdProvider.
      case 3: // LoggedInUserIdProvider


        TokenRepository tokenRepository2 = (TokenRepository) appComponent.tokenRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher2 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher2);

        return new LoggedInUserIdProvider(tokenRepository2, coroutineDispatcher2);

      // Combines two app-wide repositories with a screen-level GetTokenUseCase. The constructor
      // takes the token repository, then the print-property repository, then the use case, then
      // the dispatcher, matching the fetch order.
      case 4: // LogoutUseCase


        TokenRepository tokenRepository3 = (TokenRepository) appComponent.tokenRepositoryProvider.get();
        PrintPropertyRepository printPropertyRepository = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();

        GetTokenUseCase getTokenUseCase2 = (GetTokenUseCase) screenComponent.getTokenUseCaseProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher3 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher3);

        return new LogoutUseCase(tokenRepository3, printPropertyRepository, getTokenUseCase2, coroutineDispatcher3);

      // StartupRepository also feeds cases 41, 49 and 50. This case adds only the default
      // dispatcher, so any change to the repository type touches all four.
      case 5: // StartupFetchUseCase


        StartupRepository startupRepository = (StartupRepository) appComponent.startupRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher4 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher4);

        return new StartupFetchUseCase(startupRepository, coroutineDispatcher4);

      // EventPropertyRepository is the sole data input here. The same repository type also feeds
      // cases 7, 12, 24 and 25.
      case 6: // EventFetchUseCase


        EventPropertyRepository eventPropertyRepository = (EventPropertyRepository) appComponent.eventPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher5 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher5);

        return new EventFetchUseCase(eventPropertyRepository, coroutineDispatcher5);

      // Identical inputs to case 6, built as a separate type. Case 1 fetches both this and
      // EventFetchUseCase from screenComponent.
      case 7: // EventSelectUseCase


        EventPropertyRepository eventPropertyRepository2 = (EventPropertyRepository) appComponent.eventPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher6 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher6);

        return new EventSelectUseCase(eventPropertyRepository2, coroutineDispatcher6);

      // Gathers eight screen-level inputs first, then a storage.FileStore, then three app-wide
      // values. The constructor takes all twelve in exactly this order, ending with StartupInfo,
      // Application and AppPreferences.
      case 8: // ConfirmSelectPhotoViewModel


        PictureLoadUseCase pictureLoadUseCase = (PictureLoadUseCase) screenComponent.pictureLoadUseCaseProvider.get();
        PrintStateLoader printStateLoader = (PrintStateLoader) screenComponent.printStateLoaderProvider.get();
        PictureSaveUseCase pictureSaveUseCase = (PictureSaveUseCase) screenComponent.pictureSaveUseCaseProvider.get();
        UpdatePictureQuantityUseCase updatePictureQuantityUseCase = (UpdatePictureQuantityUseCase) screenComponent.updatePictureQuantityUseCaseProvider.get();
        DeletePicturesByIdsUseCase deletePicturesByIdsUseCase = (DeletePicturesByIdsUseCase) screenComponent.deletePicturesByIdsUseCaseProvider.get();
        RefreshBaseUrlUseCase refreshBaseUrlUseCase = (RefreshBaseUrlUseCase) screenComponent.refreshBaseUrlUseCaseProvider.get();
        DeleteAllUserDataAction deleteAllUserDataAction = (DeleteAllUserDataAction) screenComponent.deleteAllUserDataActionProvider.get();
        PictureDateBackfillAction pictureDateBackfillAction = (PictureDateBackfillAction) screenComponent.pictureDateBackfillActionProvider.get();
        // createFileStore is a static factory called with screenComponent on every pass, not a
        // provider field. It returns storage.FileStore, a different type from the imported
        // photo.FileStore that cases 51 and 61 construct directly.
        storage.FileStore fileStore = ActivityCImpl.createFileStore(screenComponent);
        StartupInfo startupInfo2 = (StartupInfo) appComponent.provideStartupInfoProvider.get();

        Application application3 = AppContextAccess.provideApplication(appComponent.applicationModule);

        AppPreferences appPreferences2 = (AppPreferences) appComponent.provideSharedPreferencesHelperProvider.get();

        return new ConfirmSelectPhotoViewModel(pictureLoadUseCase, printStateLoader, pictureSaveUseCase, updatePictureQuantityUseCase, deletePicturesByIdsUseCase,
            refreshBaseUrlUseCase, deleteAllUserDataAction, pictureDateBackfillAction, fileStore, startupInfo2, application3, appPreferences2);

      // Takes the picture and print-property repositories plus the default dispatcher. Case 8 is
      // the only view model here that fetches this type.
      case 9: // PictureLoadUseCase


        PictureRepository pictureRepository = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        PrintPropertyRepository printPropertyRepository2 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher7 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher7);

        return new PictureLoadUseCase(pictureRepository, printPropertyRepository2, coroutineDispatcher7);

      // The screen-level GetGoogleTokenUseCase is fetched first and passed first, ahead of the
      // four app-wide repositories: picture, print-property, Google photo and
      // information-property.
      case 10: // PrintStateLoader


        GetGoogleTokenUseCase getGoogleTokenUseCase = (GetGoogleTokenUseCase) screenComponent.getGoogleTokenUseCaseProvider.get();
        PictureRepository pictureRepository2 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        PrintPropertyRepository printPropertyRepository3 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        GooglePhotoRepository googlePhotoRepository = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        InformationPropertyRepository informationPropertyRepository = (InformationPropertyRepository) appComponent.informationPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher8 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher8);

        return new PrintStateLoader(getGoogleTokenUseCase, pictureRepository2, printPropertyRepository3, googlePhotoRepository, informationPropertyRepository,
            coroutineDispatcher8);

      // Built from the Google token repository alone plus the dispatcher. Cases 10, 15, 20, 51,
      // 54, 55, 56, 57 and 69 fetch this type from screenComponent.
      case 11: // GetGoogleTokenUseCase


        GoogleTokenRepository googleTokenRepository = (GoogleTokenRepository) appComponent.googleTokenRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher9 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher9);

        return new GetGoogleTokenUseCase(googleTokenRepository, coroutineDispatcher9);

      // Uses three app-wide repositories (print-property, event-property and information-property)
      // and no screen-level input. Case 8 fetches it.
      case 12: // PictureSaveUseCase


        PrintPropertyRepository printPropertyRepository4 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        EventPropertyRepository eventPropertyRepository3 = (EventPropertyRepository) appComponent.eventPropertyRepositoryProvider.get();
        InformationPropertyRepository informationPropertyRepository2 = (InformationPropertyRepository) appComponent.informationPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher10 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher10);

        return new PictureSaveUseCase(printPropertyRepository4, eventPropertyRepository3, informationPropertyRepository2, coroutineDispatcher10);

      // One PictureRepository and the default dispatcher. Both case 8 and case 18 fetch this type
      // from screenComponent.updatePictureQuantityUseCaseProvider.
      case 13: // UpdatePictureQuantityUseCase


        PictureRepository pictureRepository3 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher11 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher11);

        return new UpdatePictureQuantityUseCase(pictureRepository3, coroutineDispatcher11);

      // Same inputs as case 13, passed to a different constructor. Only case 8 fetches this type.
      case 14: // DeletePicturesByIdsUseCase


        PictureRepository pictureRepository4 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher12 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher12);

        return new DeletePicturesByIdsUseCase(pictureRepository4, coroutineDispatcher12);

      // GetGoogleTokenUseCase is fetched first but passed fourth, after the three repositories.
      // The order of the get calls does not have to follow the constructor, but the argument list
      // must, and the compiler catches a swap here because every argument type differs.
      case 15: // RefreshBaseUrlUseCase


        GetGoogleTokenUseCase getGoogleTokenUseCase2 = (GetGoogleTokenUseCase) screenComponent.getGoogleTokenUseCaseProvider.get();
        GooglePhotoRepository googlePhotoRepository2 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        GoogleTokenRepository googleTokenRepository2 = (GoogleTokenRepository) appComponent.googleTokenRepositoryProvider.get();
        PictureRepository pictureRepository5 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher13 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher13);

        return new RefreshBaseUrlUseCase(googlePhotoRepository2, googleTokenRepository2, pictureRepository5, getGoogleTokenUseCase2, coroutineDispatcher13);

      // Needs the Google photo, Google token and picture repositories. Cases 8, 20, 51, 68 and 77
      // fetch this type, so changing its inputs affects five view models.
      case 16: // DeleteAllUserDataAction


        GooglePhotoRepository googlePhotoRepository3 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        GoogleTokenRepository googleTokenRepository3 = (GoogleTokenRepository) appComponent.googleTokenRepositoryProvider.get();
        PictureRepository pictureRepository6 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher14 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher14);

        return new DeleteAllUserDataAction(googlePhotoRepository3, googleTokenRepository3, pictureRepository6, coroutineDispatcher14);

      // ImageFileUtil comes from the static SingletonCImpl.provideImageFileUtil(appComponent), not
      // from a provider field. Cases 62 and 74 obtain it the same way.
      case 17: // PictureDateBackfillAction


        PictureRepository pictureRepository7 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        ImageFileUtil imageFileUtil = SingletonCImpl.provideImageFileUtil(appComponent);
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher15 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher15);

        return new PictureDateBackfillAction(pictureRepository7, imageFileUtil, coroutineDispatcher15);

      // Takes the application and two screen-level inputs, PictureLoader and
      // UpdatePictureQuantityUseCase. The latter is also requested by case 8.
      case 18: // NumberPickBottomSheetViewModel


        Application application4 = AppContextAccess.provideApplication(appComponent.applicationModule);

        PictureLoader pictureLoader = (PictureLoader) screenComponent.pictureLoaderProvider.get();
        UpdatePictureQuantityUseCase updatePictureQuantityUseCase2 = (UpdatePictureQuantityUseCase) screenComponent.updatePictureQuantityUseCaseProvider.get();

        return new NumberPickBottomSheetViewModel(application4, pictureLoader, updatePictureQuantityUseCase2);

      // Same shape as case 13: PictureRepository plus the default dispatcher. Only case 18 fetches
      // this type.
      case 19: // PictureLoader


        PictureRepository pictureRepository8 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher16 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher16);

        return new PictureLoader(pictureRepository8, coroutineDispatcher16);

      // The widest constructor here, with 20 arguments: two app-level values first, sixteen
      // screen-level use cases, then StartupInfo and ErrorMessageMapper. Every argument has a
      // distinct type, so a misordered call fails to compile rather than miswiring at run time.
      case 20: // OrderViewModel


        Application application5 = AppContextAccess.provideApplication(appComponent.applicationModule);

        // NotificationManager is fetched from appComponent only here and in case 48.
        NotificationManager notificationManager = (NotificationManager) appComponent.provideNotificationManagerProvider.get();
        PicturesFlowProducer picturesFlowProducer = (PicturesFlowProducer) screenComponent.picturesFlowProducerProvider.get();
        TotalQuantityFlowProducer totalQuantityFlowProducer = (TotalQuantityFlowProducer) screenComponent.totalQuantityFlowProducerProvider.get();
        PictureCountFlowProducer pictureCountFlowProducer = (PictureCountFlowProducer) screenComponent.pictureCountFlowProducerProvider.get();
        DeleteAllUserDataAction deleteAllUserDataAction2 = (DeleteAllUserDataAction) screenComponent.deleteAllUserDataActionProvider.get();
        GetTokenUseCase getTokenUseCase3 = (GetTokenUseCase) screenComponent.getTokenUseCaseProvider.get();
        LoggedInUserIdProvider loggedInUserIdProvider2 = (LoggedInUserIdProvider) screenComponent.loggedInUserIdProvider.get();
        LogoutUseCase logoutUseCase2 = (LogoutUseCase) screenComponent.logoutUseCaseProvider.get();
        GetGoogleTokenUseCase getGoogleTokenUseCase3 = (GetGoogleTokenUseCase) screenComponent.getGoogleTokenUseCaseProvider.get();
        CartItemUseCase cartItemUseCase = (CartItemUseCase) screenComponent.cartItemUseCaseProvider.get();
        GetPrintDataUseCase getPrintDataUseCase = (GetPrintDataUseCase) screenComponent.getPrintDataUseCaseProvider.get();
        DeleteAllDataUseCase deleteAllDataUseCase = (DeleteAllDataUseCase) screenComponent.deleteAllDataUseCaseProvider.get();
        CartProjectReset cartProjectReset = (CartProjectReset) screenComponent.cartProjectResetProvider.get();
        DeleteUploadInfoUseCase deleteUploadInfoUseCase = (DeleteUploadInfoUseCase) screenComponent.deleteUploadInfoUseCaseProvider.get();
        UpdateProjectUseCase updateProjectUseCase = (UpdateProjectUseCase) screenComponent.updateProjectUseCaseProvider.get();
        OrderRepositoryUseCase orderRepositoryUseCase = (OrderRepositoryUseCase) screenComponent.orderRepositoryUseCaseProvider.get();
        DeletePictureRecordsUseCase deletePictureRecordsUseCase = (DeletePictureRecordsUseCase) screenComponent.deletePictureRecordsUseCaseProvider.get();
        StartupInfo startupInfo3 = (StartupInfo) appComponent.provideStartupInfoProvider.get();
        // ErrorMessageMapper is fetched nowhere else in this switch.
        ErrorMessageMapper errorMessageMapper = (ErrorMessageMapper) appComponent.errorMessageMapperProvider.get();

        return new OrderViewModel(application5, notificationManager, picturesFlowProducer, totalQuantityFlowProducer, pictureCountFlowProducer, deleteAllUserDataAction2,
            getTokenUseCase3, loggedInUserIdProvider2, logoutUseCase2, getGoogleTokenUseCase3, cartItemUseCase, getPrintDataUseCase, deleteAllDataUseCase, cartProjectReset,
            deleteUploadInfoUseCase, updateProjectUseCase, orderRepositoryUseCase, deletePictureRecordsUseCase, startupInfo3, errorMessageMapper);

      // The first of three flow producers built from the same two inputs, PictureRepository and
      // the default dispatcher. Case 20 fetches all three.
      case 21: // PicturesFlowProducer


        PictureRepository pictureRepository9 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher17 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher17);

        return new PicturesFlowProducer(pictureRepository9, coroutineDispatcher17);

      // Same inputs as cases 21 and 23. Only case 20 requests this type.
      case 22: // TotalQuantityFlowProducer


        PictureRepository pictureRepository10 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher18 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher18);

        return new TotalQuantityFlowProducer(pictureRepository10, coroutineDispatcher18);

      // Same inputs as cases 21 and 22. Cases 20, 35 and 43 fetch this type from screenComponent.
      case 23: // PictureCountFlowProducer


        PictureRepository pictureRepository11 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher19 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher19);

        return new PictureCountFlowProducer(pictureRepository11, coroutineDispatcher19);

      // Built from the event-property repository alone. Only case 20 fetches it.
      case 24: // CartItemUseCase


        EventPropertyRepository eventPropertyRepository4 = (EventPropertyRepository) appComponent.eventPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher20 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher20);

        return new CartItemUseCase(eventPropertyRepository4, coroutineDispatcher20);

      // Needs the event-property, print-property and picture repositories in that order. Only case
      // 20 fetches it.
      case 25: // GetPrintDataUseCase


        EventPropertyRepository eventPropertyRepository5 = (EventPropertyRepository) appComponent.eventPropertyRepositoryProvider.get();
        PrintPropertyRepository printPropertyRepository5 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        PictureRepository pictureRepository12 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher21 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher21);

        return new GetPrintDataUseCase(eventPropertyRepository5, printPropertyRepository5, pictureRepository12, coroutineDispatcher21);

      // Reads a plain Context from applicationModule.context rather than the Application from
      // provideApplication. The context is passed first, ahead of the picture and print-property
      // repositories.
      case 26: // DeleteAllDataUseCase


        Context context = appComponent.applicationModule.context;
        j3_2.z(context);
        PictureRepository pictureRepository13 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        PrintPropertyRepository printPropertyRepository6 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher22 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher22);

        return new DeleteAllDataUseCase(context, pictureRepository13, printPropertyRepository6, coroutineDispatcher22);

      // Needs the context plus four app-wide repositories (token, cart, print-property and
      // picture), passed in fetch order, and nothing from screenComponent.
      case 27: // CartProjectReset


        Context context2 = appComponent.applicationModule.context;
        j3_2.z(context2);
        TokenRepository tokenRepository4 = (TokenRepository) appComponent.tokenRepositoryProvider.get();
        CartRepository cartRepository = (CartRepository) appComponent.cartRepositoryProvider.get();
        PrintPropertyRepository printPropertyRepository7 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        PictureRepository pictureRepository14 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher23 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher23);

        return new CartProjectReset(context2, tokenRepository4, cartRepository, printPropertyRepository7, pictureRepository14, coroutineDispatcher23);

      // Two app-wide repositories and a screen-level GetTokenUseCase, passed in fetch order: token
      // repository, picture repository, use case, dispatcher.
      case 28: // DeleteUploadInfoUseCase


        TokenRepository tokenRepository5 = (TokenRepository) appComponent.tokenRepositoryProvider.get();
        PictureRepository pictureRepository15 = (PictureRepository) appComponent.pictureRepositoryProvider.get();

        GetTokenUseCase getTokenUseCase4 = (GetTokenUseCase) screenComponent.getTokenUseCaseProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher24 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher24);

        return new DeleteUploadInfoUseCase(tokenRepository5, pictureRepository15, getTokenUseCase4, coroutineDispatcher24);

      // Moshi is fetched from appComponent only here. The case also builds a storage.FileStore
      // through createFileStore, passed sixth, just before the dispatcher.
      case 29: // UpdateProjectUseCase


        Moshi moshi = (Moshi) appComponent.provideMoshiProvider.get();
        CartRepository cartRepository2 = (CartRepository) appComponent.cartRepositoryProvider.get();
        PictureRepository pictureRepository16 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        PrintPropertyRepository printPropertyRepository8 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();

        GetTokenUseCase getTokenUseCase5 = (GetTokenUseCase) screenComponent.getTokenUseCaseProvider.get();
        storage.FileStore fileStore2 = ActivityCImpl.createFileStore(screenComponent);
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher25 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher25);

        return new UpdateProjectUseCase(moshi, cartRepository2, pictureRepository16, printPropertyRepository8, getTokenUseCase5, fileStore2, coroutineDispatcher25);

      // Uses only the print-property repository and the default dispatcher. Case 20 is the only
      // view model that fetches it.
      case 30: // OrderRepositoryUseCase


        PrintPropertyRepository printPropertyRepository9 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher26 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher26);

        return new OrderRepositoryUseCase(printPropertyRepository9, coroutineDispatcher26);

      // PictureRepository plus the default dispatcher, the same inputs as cases 13, 14 and 19,
      // passed to a different constructor.
      case 31: // DeletePictureRecordsUseCase


        PictureRepository pictureRepository17 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher27 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher27);

        return new DeletePictureRecordsUseCase(pictureRepository17, coroutineDispatcher27);

      // Takes the application and two screen-level inputs, RestartStore and PaperSizeUseCase.
      // RestartStore is also fetched by case 35.
      case 32: // RestartDialogViewModel


        Application application6 = AppContextAccess.provideApplication(appComponent.applicationModule);

        RestartStore restartStore = (RestartStore) screenComponent.restartStoreProvider.get();
        PaperSizeUseCase paperSizeUseCase = (PaperSizeUseCase) screenComponent.paperSizeUseCaseProvider.get();

        return new RestartDialogViewModel(application6, restartStore, paperSizeUseCase);

      // Needs a plain Context from applicationModule and the picture repository. Cases 32 and 35
      // fetch this type from screenComponent.restartStoreProvider.
      case 33: // RestartStore


        Context context3 = appComponent.applicationModule.context;
        j3_2.z(context3);
        PictureRepository pictureRepository18 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher28 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher28);

        return new RestartStore(context3, pictureRepository18, coroutineDispatcher28);

      // Picture and print-property repositories plus the default dispatcher. Only case 32 fetches
      // this type.
      case 34: // PaperSizeUseCase


        PictureRepository pictureRepository19 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        PrintPropertyRepository printPropertyRepository10 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher29 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher29);

        return new PaperSizeUseCase(pictureRepository19, printPropertyRepository10, coroutineDispatcher29);

      // Fetches 15 inputs, two app-wide ones first and StartupInfo last, with twelve screen-level
      // inputs in between. They are passed in fetch order and all have distinct types.
      case 35: // SelectPaperSizeViewModel


        Application application7 = AppContextAccess.provideApplication(appComponent.applicationModule);

        AppPreferences appPreferences3 = (AppPreferences) appComponent.provideSharedPreferencesHelperProvider.get();

        GetTokenUseCase getTokenUseCase6 = (GetTokenUseCase) screenComponent.getTokenUseCaseProvider.get();
        LogoutUseCase logoutUseCase3 = (LogoutUseCase) screenComponent.logoutUseCaseProvider.get();
        LoggedInUserIdProvider loggedInUserIdProvider3 = (LoggedInUserIdProvider) screenComponent.loggedInUserIdProvider.get();
        GetPointUseCase getPointUseCase = (GetPointUseCase) screenComponent.getPointUseCaseProvider.get();
        PictureCountFlowProducer pictureCountFlowProducer2 = (PictureCountFlowProducer) screenComponent.pictureCountFlowProducerProvider.get();
        CartProjectChecker cartProjectChecker = (CartProjectChecker) screenComponent.cartProjectCheckerProvider.get();
        PrintSettingUseCase printSettingUseCase = (PrintSettingUseCase) screenComponent.printSettingUseCaseProvider.get();
        PrintOptionUseCase printOptionUseCase = (PrintOptionUseCase) screenComponent.printOptionUseCaseProvider.get();
        ShipmentUseCase shipmentUseCase = (ShipmentUseCase) screenComponent.shipmentUseCaseProvider.get();
        RestartStore restartStore2 = (RestartStore) screenComponent.restartStoreProvider.get();
        StartupPollUseCase startupPollUseCase = (StartupPollUseCase) screenComponent.startupPollUseCaseProvider.get();
        DeleteLocalPicturesUseCase deleteLocalPicturesUseCase = (DeleteLocalPicturesUseCase) screenComponent.deleteLocalPicturesUseCaseProvider.get();
        StartupInfo startupInfo4 = (StartupInfo) appComponent.provideStartupInfoProvider.get();

        return new SelectPaperSizeViewModel(application7, appPreferences3, getTokenUseCase6, logoutUseCase3, loggedInUserIdProvider3, getPointUseCase, pictureCountFlowProducer2,
            cartProjectChecker, printSettingUseCase, printOptionUseCase, shipmentUseCase, restartStore2, startupPollUseCase, deleteLocalPicturesUseCase, startupInfo4);

      // PointRepository is fetched from appComponent only here. It is paired with a screen-level
      // GetTokenUseCase.
      case 36: // GetPointUseCase


        PointRepository pointRepository = (PointRepository) appComponent.pointRepositoryProvider.get();

        GetTokenUseCase getTokenUseCase7 = (GetTokenUseCase) screenComponent.getTokenUseCaseProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher30 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher30);

        return new GetPointUseCase(pointRepository, getTokenUseCase7, coroutineDispatcher30);

      // Needs a context, three repositories (cart, print-property and picture) and a screen-level
      // GetTokenUseCase, passed in fetch order.
      case 37: // CartProjectChecker


        Context context4 = appComponent.applicationModule.context;
        j3_2.z(context4);
        CartRepository cartRepository3 = (CartRepository) appComponent.cartRepositoryProvider.get();
        PrintPropertyRepository printPropertyRepository11 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        PictureRepository pictureRepository20 = (PictureRepository) appComponent.pictureRepositoryProvider.get();

        GetTokenUseCase getTokenUseCase8 = (GetTokenUseCase) screenComponent.getTokenUseCaseProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher31 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher31);

        return new CartProjectChecker(context4, cartRepository3, printPropertyRepository11, pictureRepository20, getTokenUseCase8, coroutineDispatcher31);

      // Print-property repository plus the default dispatcher. Case 39 has identical inputs, and
      // case 35 fetches both types.
      case 38: // PrintSettingUseCase


        PrintPropertyRepository printPropertyRepository12 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher32 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher32);

        return new PrintSettingUseCase(printPropertyRepository12, coroutineDispatcher32);

      // Same inputs as case 38. The two cases differ only in which constructor they call.
      case 39: // PrintOptionUseCase


        PrintPropertyRepository printPropertyRepository13 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher33 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher33);

        return new PrintOptionUseCase(printPropertyRepository13, coroutineDispatcher33);

      // AppPreferences is handed to a use case here. Elsewhere (cases 1, 8, 35 and 79) it goes
      // straight into a view model.
      case 40: // ShipmentUseCase


        AppPreferences appPreferences4 = (AppPreferences) appComponent.provideSharedPreferencesHelperProvider.get();
        ShipmentRepository shipmentRepository = (ShipmentRepository) appComponent.shipmentRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher34 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher34);

        return new ShipmentUseCase(appPreferences4, shipmentRepository, coroutineDispatcher34);

      // Built from the startup repository alone, with the same inputs as cases 5 and 50. Only case
      // 35 fetches this type.
      case 41: // StartupPollUseCase


        StartupRepository startupRepository2 = (StartupRepository) appComponent.startupRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher35 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher35);

        return new StartupPollUseCase(startupRepository2, coroutineDispatcher35);

      // storage.FileStore from createFileStore is passed first, ahead of the picture repository.
      case 42: // DeleteLocalPicturesUseCase


        storage.FileStore fileStore3 = ActivityCImpl.createFileStore(screenComponent);
        PictureRepository pictureRepository21 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher36 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher36);

        return new DeleteLocalPicturesUseCase(fileStore3, pictureRepository21, coroutineDispatcher36);

      // Unlike most view models, this one receives a PictureRepository directly from appComponent,
      // alongside two screen-level inputs.
      case 43: // SelectPhotoViewModel


        Application application8 = AppContextAccess.provideApplication(appComponent.applicationModule);

        PictureCountFlowProducer pictureCountFlowProducer3 = (PictureCountFlowProducer) screenComponent.pictureCountFlowProducerProvider.get();
        ScrollPositionUseCase scrollPositionUseCase = (ScrollPositionUseCase) screenComponent.scrollPositionUseCaseProvider.get();
        PictureRepository pictureRepository22 = (PictureRepository) appComponent.pictureRepositoryProvider.get();

        return new SelectPhotoViewModel(application8, pictureCountFlowProducer3, scrollPositionUseCase, pictureRepository22);

      // Scroll-property repository plus the default dispatcher. The same repository type also
      // feeds cases 46, 47, 51, 61 and 78.
      case 44: // ScrollPositionUseCase


        ScrollPropertyRepository scrollPropertyRepository = (ScrollPropertyRepository) appComponent.scrollPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher37 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher37);

        return new ScrollPositionUseCase(scrollPropertyRepository, coroutineDispatcher37);

      // Takes the application and three screen-level inputs. RefreshBaseUrlUseCase is shared by
      // type with cases 8 and 51.
      case 45: // SinglePhotoPageViewModel


        Application application9 = AppContextAccess.provideApplication(appComponent.applicationModule);

        RefreshBaseUrlUseCase refreshBaseUrlUseCase2 = (RefreshBaseUrlUseCase) screenComponent.refreshBaseUrlUseCaseProvider.get();
        SelectGaltaVanProducer selectGaltaVanProducer = (SelectGaltaVanProducer) screenComponent.selectGaltaVanProducerProvider.get();
        PhotoPageUseCase photoPageUseCase = (PhotoPageUseCase) screenComponent.photoPageUseCaseProvider.get();

        return new SinglePhotoPageViewModel(application9, refreshBaseUrlUseCase2, selectGaltaVanProducer, photoPageUseCase);

      // Needs the scroll-property, local photo and Google photo repositories. Case 78 uses the
      // same three repository types.
      case 46: // SelectGaltaVanProducer


        ScrollPropertyRepository scrollPropertyRepository2 = (ScrollPropertyRepository) appComponent.scrollPropertyRepositoryProvider.get();
        LocalPhotoRepository localPhotoRepository = (LocalPhotoRepository) appComponent.localPhotoRepositoryProvider.get();
        GooglePhotoRepository googlePhotoRepository4 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher38 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher38);

        return new SelectGaltaVanProducer(scrollPropertyRepository2, localPhotoRepository, googlePhotoRepository4, coroutineDispatcher38);

      // Scroll-property repository plus the default dispatcher. Only case 45 fetches this type.
      case 47: // PhotoPageUseCase


        ScrollPropertyRepository scrollPropertyRepository3 = (ScrollPropertyRepository) appComponent.scrollPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher39 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher39);

        return new PhotoPageUseCase(scrollPropertyRepository3, coroutineDispatcher39);

      // Takes the application, NotificationManager and two screen-level inputs. The return is not
      // preceded by a blank line, but the wiring pattern is the same as the other view models.
      case 48: // SplashViewModel


        Application application10 = AppContextAccess.provideApplication(appComponent.applicationModule);

        NotificationManager notificationManager2 = (NotificationManager) appComponent.provideNotificationManagerProvider.get();
        StartupLoader startupLoader = (StartupLoader) screenComponent.startupLoaderProvider.get();
        GetInformationDateUseCase getInformationDateUseCase = (GetInformationDateUseCase) screenComponent.getInformationDateUseCaseProvider.get();
        return new SplashViewModel(application10, notificationManager2, startupLoader, getInformationDateUseCase);

      // The only case that passes Lazy wrappers instead of resolved values. StartupInfo and
      // GetTokenUseCase are not fetched while the loader is constructed.
      case 49: // StartupLoader


        StartupRepository startupRepository3 = (StartupRepository) appComponent.startupRepositoryProvider.get();
        // DoubleCheck.lazy wraps the provider so its get runs only on the first Lazy.get call, and
        // every later call returns that first result. This defers reading StartupInfo until the
        // loader actually needs it.
        Lazy lazyStartupInfo = DoubleCheck.lazy(appComponent.provideStartupInfoProvider);
        // Same deferral for the screen-level GetTokenUseCase provider. Here the wrapper holds
        // screenComponent's provider field, not case 2 of this class directly.
        Lazy lazyGetTokenUseCase = DoubleCheck.lazy(screenComponent.getTokenUseCaseProvider);
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher40 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher40);

        return new StartupLoader(startupRepository3, lazyStartupInfo, lazyGetTokenUseCase, coroutineDispatcher40);

      // Built from the startup repository alone. Only case 48 fetches this type.
      case 50: // GetInformationDateUseCase


        StartupRepository startupRepository4 = (StartupRepository) appComponent.startupRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher41 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher41);

        return new GetInformationDateUseCase(startupRepository4, coroutineDispatcher41);

      // Fetches one screen-level use case first, then builds two photo.FileStore objects in place,
      // then fetches nine more screen-level inputs. All fourteen are passed in this order.
      case 51: // TabGooglePhotoViewModel


        Application application11 = AppContextAccess.provideApplication(appComponent.applicationModule);


        GetGoogleTokenUseCase getGoogleTokenUseCase4 = (GetGoogleTokenUseCase) screenComponent.getGoogleTokenUseCaseProvider.get();

        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher42 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher42);
        // Reaches the SingletonCImpl through screenComponent.singletonComponent rather than the
        // appComponent local. The scroll-property repository is fetched separately for each of the
        // two file stores.
        SingletonCImpl singletonComponent = screenComponent.singletonComponent;
        // The two photo.FileStore objects share the dispatcher and repository and differ only in
        // the trailing int, 1 here and 0 on the next one. Both constructor parameters have the
        // same type, so swapping fileStore4 and fileStore5 in the call still compiles but hands
        // each parameter the other store.
        FileStore fileStore4 = new FileStore(coroutineDispatcher42, (ScrollPropertyRepository) singletonComponent.scrollPropertyRepositoryProvider.get(), 1);
        j3_2.z(coroutineDispatcher42);
        FileStore fileStore5 = new FileStore(coroutineDispatcher42, (ScrollPropertyRepository) singletonComponent.scrollPropertyRepositoryProvider.get(), 0);
        AccountTokenLoader accountTokenLoader = (AccountTokenLoader) screenComponent.accountTokenLoaderProvider.get();
        GetGooglePhotoTabViewUseCase getGooglePhotoTabViewUseCase = (GetGooglePhotoTabViewUseCase) screenComponent.getGooglePhotoTabViewUseCaseProvider.get();
        AlbumFetchWithRetry albumFetchWithRetry = (AlbumFetchWithRetry) screenComponent.albumFetchWithRetryProvider.get();
        RefreshBaseUrlUseCase refreshBaseUrlUseCase3 = (RefreshBaseUrlUseCase) screenComponent.refreshBaseUrlUseCaseProvider.get();
        CoverPictureRefresher coverPictureRefresher = (CoverPictureRefresher) screenComponent.coverPictureRefresherProvider.get();
        DeleteAllUserDataAction deleteAllUserDataAction3 = (DeleteAllUserDataAction) screenComponent.deleteAllUserDataActionProvider.get();
        PhotoFetchWithRetry photoFetchWithRetry = (PhotoFetchWithRetry) screenComponent.photoFetchWithRetryProvider.get();
        SelectPicturesAction selectPicturesAction = (SelectPicturesAction) screenComponent.selectPicturesActionProvider.get();
        PictureLookup pictureLookup = (PictureLookup) screenComponent.pictureLookupProvider.get();
        PictureQuantityLoader pictureQuantityLoader = (PictureQuantityLoader) screenComponent.pictureQuantityLoaderProvider.get();

        return new TabGooglePhotoViewModel(application11, getGoogleTokenUseCase4, fileStore4, fileStore5, accountTokenLoader, getGooglePhotoTabViewUseCase,
            albumFetchWithRetry, refreshBaseUrlUseCase3, coverPictureRefresher, deleteAllUserDataAction3, photoFetchWithRetry, selectPicturesAction, pictureLookup, pictureQuantityLoader);

      // Google token repository plus the default dispatcher. Only case 51 fetches this type.
      case 52: // AccountTokenLoader


        GoogleTokenRepository googleTokenRepository4 = (GoogleTokenRepository) appComponent.googleTokenRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher43 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher43);

        return new AccountTokenLoader(googleTokenRepository4, coroutineDispatcher43);

      // Depends on the screen-level DeleteGooglePhotosWithRetry, whose construction is case 54.
      // The two repositories come first in the argument list and the use case third.
      case 53: // GetGooglePhotoTabViewUseCase


        GooglePhotoRepository googlePhotoRepository5 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        PictureRepository pictureRepository23 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        DeleteGooglePhotosWithRetry deleteGooglePhotosWithRetry = (DeleteGooglePhotosWithRetry) screenComponent.deleteGooglePhotosWithRetryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher44 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher44);

        return new GetGooglePhotoTabViewUseCase(googlePhotoRepository5, pictureRepository23, deleteGooglePhotosWithRetry, coroutineDispatcher44);

      // The Google token repository is fetched before the Google photo repository but passed after
      // it. The constructor wants photo repository, token repository, picture repository, then the
      // screen-level token use case.
      case 54: // DeleteGooglePhotosWithRetry


        GoogleTokenRepository googleTokenRepository5 = (GoogleTokenRepository) appComponent.googleTokenRepositoryProvider.get();
        GooglePhotoRepository googlePhotoRepository6 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        PictureRepository pictureRepository24 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        GetGoogleTokenUseCase getGoogleTokenUseCase5 = (GetGoogleTokenUseCase) screenComponent.getGoogleTokenUseCaseProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher45 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher45);

        return new DeleteGooglePhotosWithRetry(googlePhotoRepository6, googleTokenRepository5, pictureRepository24, getGoogleTokenUseCase5, coroutineDispatcher45);

      // Same reordering as case 54: the token repository is fetched first, but the photo
      // repository is passed first.
      case 55: // AlbumFetchWithRetry


        GoogleTokenRepository googleTokenRepository6 = (GoogleTokenRepository) appComponent.googleTokenRepositoryProvider.get();
        GooglePhotoRepository googlePhotoRepository7 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        GetGoogleTokenUseCase getGoogleTokenUseCase6 = (GetGoogleTokenUseCase) screenComponent.getGoogleTokenUseCaseProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher46 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher46);

        return new AlbumFetchWithRetry(googlePhotoRepository7, googleTokenRepository6, getGoogleTokenUseCase6, coroutineDispatcher46);

      // Same inputs and the same fetch-versus-argument reordering as case 55, passed to a
      // different constructor.
      case 56: // CoverPictureRefresher


        GoogleTokenRepository googleTokenRepository7 = (GoogleTokenRepository) appComponent.googleTokenRepositoryProvider.get();
        GooglePhotoRepository googlePhotoRepository8 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        GetGoogleTokenUseCase getGoogleTokenUseCase7 = (GetGoogleTokenUseCase) screenComponent.getGoogleTokenUseCaseProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher47 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher47);

        return new CoverPictureRefresher(googlePhotoRepository8, googleTokenRepository7, getGoogleTokenUseCase7, coroutineDispatcher47);

      // Same three inputs as cases 55 and 56, but here the fetch order already matches the
      // argument order. Cases 51 and 77 fetch this type.
      case 57: // PhotoFetchWithRetry


        GooglePhotoRepository googlePhotoRepository9 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        GoogleTokenRepository googleTokenRepository8 = (GoogleTokenRepository) appComponent.googleTokenRepositoryProvider.get();
        GetGoogleTokenUseCase getGoogleTokenUseCase8 = (GetGoogleTokenUseCase) screenComponent.getGoogleTokenUseCaseProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher48 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher48);

        return new PhotoFetchWithRetry(googlePhotoRepository9, googleTokenRepository8, getGoogleTokenUseCase8, coroutineDispatcher48);

      // Uses DispatcherHolder.ioDispatcher instead of the default dispatcher. Only cases 58, 62,
      // 63, 66, 67 and 74 read ioDispatcher, so moving a class between the two dispatchers means
      // editing its case here.
      case 58: // SelectPicturesAction


        GooglePhotoRepository googlePhotoRepository10 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        PictureRepository pictureRepository25 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = DispatcherHolder.ioDispatcher;
        j3_2.z(ioDispatcher);

        return new SelectPicturesAction(googlePhotoRepository10, pictureRepository25, ioDispatcher);

      // Needs the local photo, Google photo and picture repositories. Both case 51 and case 77
      // fetch this type.
      case 59: // PictureLookup


        LocalPhotoRepository localPhotoRepository2 = (LocalPhotoRepository) appComponent.localPhotoRepositoryProvider.get();
        GooglePhotoRepository googlePhotoRepository11 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        PictureRepository pictureRepository26 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher49 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher49);

        return new PictureLookup(localPhotoRepository2, googlePhotoRepository11, pictureRepository26, coroutineDispatcher49);

      // Same three repository types as case 59. Cases 51 and 77 fetch this type too.
      case 60: // PictureQuantityLoader


        LocalPhotoRepository localPhotoRepository3 = (LocalPhotoRepository) appComponent.localPhotoRepositoryProvider.get();
        GooglePhotoRepository googlePhotoRepository12 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        PictureRepository pictureRepository27 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher50 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher50);

        return new PictureQuantityLoader(localPhotoRepository3, googlePhotoRepository12, pictureRepository27, coroutineDispatcher50);

      // Fetches six screen-level actions and use cases, then builds two photo.FileStore objects
      // and obtains one storage.FileStore. That gives three file-store arguments, passed last in
      // that order.
      case 61: // TabLocalPhotoViewModel


        Application application12 = AppContextAccess.provideApplication(appComponent.applicationModule);

        InitLocalPhotosUseCase initLocalPhotosUseCase = (InitLocalPhotosUseCase) screenComponent.initLocalPhotosUseCaseProvider.get();
        GetLocalAlbumsUseCase getLocalAlbumsUseCase = (GetLocalAlbumsUseCase) screenComponent.getLocalAlbumsUseCaseProvider.get();
        GetLocalPhotosUseCase getLocalPhotosUseCase = (GetLocalPhotosUseCase) screenComponent.getLocalPhotosUseCaseProvider.get();
        SelectPictureAction selectPictureAction = (SelectPictureAction) screenComponent.selectPictureActionProvider.get();
        DeletePictureAction deletePictureAction = (DeletePictureAction) screenComponent.deletePictureActionProvider.get();
        BatchSelectAction batchSelectAction = (BatchSelectAction) screenComponent.batchSelectActionProvider.get();

        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher51 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher51);
        SingletonCImpl singletonComponent2 = screenComponent.singletonComponent;
        // Mirrors case 51: trailing int 1 for the first photo.FileStore and 0 for the second.
        // Same-typed parameters mean the compiler cannot catch the two being passed in swapped
        // order.
        FileStore fileStore6 = new FileStore(coroutineDispatcher51, (ScrollPropertyRepository) singletonComponent2.scrollPropertyRepositoryProvider.get(), 1);
        j3_2.z(coroutineDispatcher51);
        FileStore fileStore7 = new FileStore(coroutineDispatcher51, (ScrollPropertyRepository) singletonComponent2.scrollPropertyRepositoryProvider.get(), 0);
        // The third file-store argument is of the other FileStore type. It comes from
        // createFileStore, not from a photo.FileStore constructor.
        storage.FileStore fileStore8 = ActivityCImpl.createFileStore(screenComponent);

        return new TabLocalPhotoViewModel(application12, initLocalPhotosUseCase, getLocalAlbumsUseCase, getLocalPhotosUseCase, selectPictureAction, deletePictureAction,
            batchSelectAction, fileStore6, fileStore7, fileStore8);

      // Needs a context, StartupInfo, ImageFileUtil and two repositories, and runs on
      // ioDispatcher. It is the widest of the cases that use the I/O dispatcher.
      case 62: // InitLocalPhotosUseCase


        Context context5 = appComponent.applicationModule.context;
        j3_2.z(context5);
        StartupInfo startupInfo5 = (StartupInfo) appComponent.provideStartupInfoProvider.get();
        ImageFileUtil imageFileUtil2 = SingletonCImpl.provideImageFileUtil(appComponent);
        PictureRepository pictureRepository28 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        LocalPhotoRepository localPhotoRepository4 = (LocalPhotoRepository) appComponent.localPhotoRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher2 = DispatcherHolder.ioDispatcher;
        j3_2.z(ioDispatcher2);

        return new InitLocalPhotosUseCase(context5, startupInfo5, imageFileUtil2, pictureRepository28, localPhotoRepository4, ioDispatcher2);

      // Uses ioDispatcher, while case 64 uses the default dispatcher with the same local photo
      // repository. The two differ only in dispatcher and target type.
      case 63: // GetLocalAlbumsUseCase


        LocalPhotoRepository localPhotoRepository5 = (LocalPhotoRepository) appComponent.localPhotoRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher3 = DispatcherHolder.ioDispatcher;
        j3_2.z(ioDispatcher3);

        return new GetLocalAlbumsUseCase(localPhotoRepository5, ioDispatcher3);

      // Same repository as case 63 but with the default dispatcher.
      case 64: // GetLocalPhotosUseCase


        LocalPhotoRepository localPhotoRepository6 = (LocalPhotoRepository) appComponent.localPhotoRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher52 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher52);

        return new GetLocalPhotosUseCase(localPhotoRepository6, coroutineDispatcher52);

      // Local photo and picture repositories on the default dispatcher. Cases 66 and 67 take the
      // same repositories but run on ioDispatcher.
      case 65: // SelectPictureAction


        LocalPhotoRepository localPhotoRepository7 = (LocalPhotoRepository) appComponent.localPhotoRepositoryProvider.get();
        PictureRepository pictureRepository29 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher53 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher53);

        return new SelectPictureAction(localPhotoRepository7, pictureRepository29, coroutineDispatcher53);

      // Same inputs as case 65 except that ioDispatcher is used.
      case 66: // DeletePictureAction


        LocalPhotoRepository localPhotoRepository8 = (LocalPhotoRepository) appComponent.localPhotoRepositoryProvider.get();
        PictureRepository pictureRepository30 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher4 = DispatcherHolder.ioDispatcher;
        j3_2.z(ioDispatcher4);

        return new DeletePictureAction(localPhotoRepository8, pictureRepository30, ioDispatcher4);

      // Same inputs as case 66, passed to a different constructor.
      case 67: // BatchSelectAction


        LocalPhotoRepository localPhotoRepository9 = (LocalPhotoRepository) appComponent.localPhotoRepositoryProvider.get();
        PictureRepository pictureRepository31 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher5 = DispatcherHolder.ioDispatcher;
        j3_2.z(ioDispatcher5);

        return new BatchSelectAction(localPhotoRepository9, pictureRepository31, ioDispatcher5);

      // Takes the application and nine screen-level inputs. PictureDeletionUseCase and
      // DeleteAllUserDataAction are also fetched elsewhere: the former by cases 69 and 74, the
      // latter by cases 8, 20, 51 and 77.
      case 68: // TrimmingViewModel


        Application application13 = AppContextAccess.provideApplication(appComponent.applicationModule);

        DownloadPictureUseCase downloadPictureUseCase = (DownloadPictureUseCase) screenComponent.downloadPictureUseCaseProvider.get();
        PaperSizeFilterUseCase paperSizeFilterUseCase = (PaperSizeFilterUseCase) screenComponent.paperSizeFilterUseCaseProvider.get();
        GetPicturesUseCase getPicturesUseCase = (GetPicturesUseCase) screenComponent.getPicturesUseCaseProvider.get();
        FindAdjacentPictureUseCase findAdjacentPictureUseCase = (FindAdjacentPictureUseCase) screenComponent.findAdjacentPictureUseCaseProvider.get();
        TrimmingSaver trimmingSaver = (TrimmingSaver) screenComponent.trimmingSaverProvider.get();
        PictureDeletionUseCase pictureDeletionUseCase = (PictureDeletionUseCase) screenComponent.pictureDeletionUseCaseProvider.get();
        UpdatePictureUseCase updatePictureUseCase = (UpdatePictureUseCase) screenComponent.updatePictureUseCaseProvider.get();
        DeleteAllUserDataAction deleteAllUserDataAction4 = (DeleteAllUserDataAction) screenComponent.deleteAllUserDataActionProvider.get();
        DeleteDownloadedPictureAction deleteDownloadedPictureAction = (DeleteDownloadedPictureAction) screenComponent.deleteDownloadedPictureActionProvider.get();

        return new TrimmingViewModel(application13, downloadPictureUseCase, paperSizeFilterUseCase, getPicturesUseCase, findAdjacentPictureUseCase, trimmingSaver,
            pictureDeletionUseCase, updatePictureUseCase, deleteAllUserDataAction4, deleteDownloadedPictureAction);

      // Fetches PictureDeletionUseCase, a storage.FileStore, three repositories and
      // GetGoogleTokenUseCase, all passed in fetch order. Only the dispatcher is appended last.
      case 69: // DownloadPictureUseCase


        PictureDeletionUseCase pictureDeletionUseCase2 = (PictureDeletionUseCase) screenComponent.pictureDeletionUseCaseProvider.get();
        storage.FileStore fileStore9 = ActivityCImpl.createFileStore(screenComponent);
        PictureRepository pictureRepository32 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        GoogleTokenRepository googleTokenRepository9 = (GoogleTokenRepository) appComponent.googleTokenRepositoryProvider.get();
        GooglePhotoRepository googlePhotoRepository13 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        GetGoogleTokenUseCase getGoogleTokenUseCase9 = (GetGoogleTokenUseCase) screenComponent.getGoogleTokenUseCaseProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher54 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher54);

        return new DownloadPictureUseCase(pictureDeletionUseCase2, fileStore9, pictureRepository32, googleTokenRepository9, googlePhotoRepository13, getGoogleTokenUseCase9,
            coroutineDispatcher54);

      // PictureRepository plus the default dispatcher. Cases 68, 69 and 74 fetch this type from
      // screenComponent.
      case 70: // PictureDeletionUseCase


        PictureRepository pictureRepository33 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher55 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher55);

        return new PictureDeletionUseCase(pictureRepository33, coroutineDispatcher55);

      // Needs the picture repository, StartupInfo and the print-property repository, passed in
      // that order.
      case 71: // PaperSizeFilterUseCase


        PictureRepository pictureRepository34 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        StartupInfo startupInfo6 = (StartupInfo) appComponent.provideStartupInfoProvider.get();
        PrintPropertyRepository printPropertyRepository14 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher56 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher56);

        return new PaperSizeFilterUseCase(pictureRepository34, startupInfo6, printPropertyRepository14, coroutineDispatcher56);

      // PictureRepository plus the default dispatcher. Only case 68 fetches this type.
      case 72: // GetPicturesUseCase


        PictureRepository pictureRepository35 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher57 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher57);

        return new GetPicturesUseCase(pictureRepository35, coroutineDispatcher57);

      // Needs the picture and Google photo repositories. Only case 68 fetches this type.
      case 73: // FindAdjacentPictureUseCase


        PictureRepository pictureRepository36 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        GooglePhotoRepository googlePhotoRepository14 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher58 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher58);

        return new FindAdjacentPictureUseCase(pictureRepository36, googlePhotoRepository14, coroutineDispatcher58);

      // Context is fetched after ImageFileUtil and passed fifth, just before ioDispatcher. This is
      // the only case where a Context comes late in the argument list instead of first.
      case 74: // TrimmingSaver


        PictureDeletionUseCase pictureDeletionUseCase3 = (PictureDeletionUseCase) screenComponent.pictureDeletionUseCaseProvider.get();
        PictureRepository pictureRepository37 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        PrintPropertyRepository printPropertyRepository15 = (PrintPropertyRepository) appComponent.printPropertyRepositoryProvider.get();
        ImageFileUtil imageFileUtil3 = SingletonCImpl.provideImageFileUtil(appComponent);
        Context context6 = appComponent.applicationModule.context;
        j3_2.z(context6);
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher6 = DispatcherHolder.ioDispatcher;
        j3_2.z(ioDispatcher6);

        return new TrimmingSaver(pictureDeletionUseCase3, pictureRepository37, printPropertyRepository15, imageFileUtil3, context6, ioDispatcher6);

      // PictureRepository plus the default dispatcher. Only case 68 fetches this type.
      case 75: // UpdatePictureUseCase


        PictureRepository pictureRepository38 = (PictureRepository) appComponent.pictureRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher59 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher59);

        return new UpdatePictureUseCase(pictureRepository38, coroutineDispatcher59);

      // Google photo repository alone plus the default dispatcher. Only case 68 fetches this type.
      case 76: // DeleteDownloadedPictureAction


        GooglePhotoRepository googlePhotoRepository15 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher60 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher60);

        return new DeleteDownloadedPictureAction(googlePhotoRepository15, coroutineDispatcher60);

      // Takes the application, five screen-level inputs and a storage.FileStore from
      // createFileStore, which is passed last.
      case 77: // ViewPhotoViewModel


        Application application14 = AppContextAccess.provideApplication(appComponent.applicationModule);

        ViewPhotoUseCase viewPhotoUseCase = (ViewPhotoUseCase) screenComponent.viewPhotoUseCaseProvider.get();
        PictureLookup pictureLookup2 = (PictureLookup) screenComponent.pictureLookupProvider.get();
        PictureQuantityLoader pictureQuantityLoader2 = (PictureQuantityLoader) screenComponent.pictureQuantityLoaderProvider.get();
        PhotoFetchWithRetry photoFetchWithRetry2 = (PhotoFetchWithRetry) screenComponent.photoFetchWithRetryProvider.get();
        DeleteAllUserDataAction deleteAllUserDataAction5 = (DeleteAllUserDataAction) screenComponent.deleteAllUserDataActionProvider.get();
        storage.FileStore fileStore10 = ActivityCImpl.createFileStore(screenComponent);

        return new ViewPhotoViewModel(application14, viewPhotoUseCase, pictureLookup2, pictureQuantityLoader2, photoFetchWithRetry2, deleteAllUserDataAction5, fileStore10);

      // Same three repository types as case 46, in the same order: scroll-property, local photo,
      // Google photo.
      case 78: // ViewPhotoUseCase


        ScrollPropertyRepository scrollPropertyRepository4 = (ScrollPropertyRepository) appComponent.scrollPropertyRepositoryProvider.get();
        LocalPhotoRepository localPhotoRepository10 = (LocalPhotoRepository) appComponent.localPhotoRepositoryProvider.get();
        GooglePhotoRepository googlePhotoRepository16 = (GooglePhotoRepository) appComponent.googlePhotoRepositoryProvider.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher61 = DispatcherHolder.defaultDispatcher;
        j3_2.z(coroutineDispatcher61);

        return new ViewPhotoUseCase(scrollPropertyRepository4, localPhotoRepository10, googlePhotoRepository16, coroutineDispatcher61);

      // Like case 0, this reads nothing from screenComponent. It needs only the application,
      // preferences and StartupInfo.
      case 79: // WebViewDialogViewModel


        Application application15 = AppContextAccess.provideApplication(appComponent.applicationModule);

        AppPreferences appPreferences5 = (AppPreferences) appComponent.provideSharedPreferencesHelperProvider.get();
        StartupInfo startupInfo7 = (StartupInfo) appComponent.provideStartupInfoProvider.get();

        return new WebViewDialogViewModel(application15, appPreferences5, startupInfo7);

      // Any index not listed above ends here. For example, an index of 80 throws AssertionError
      // with the message "80", so adding a branch means adding a case before this line and
      // constructing with the new number.
      default: throw new AssertionError(index);
    }
  }
}
