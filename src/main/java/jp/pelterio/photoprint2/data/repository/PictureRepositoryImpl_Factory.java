package jp.pelterio.photoprint2.data.repository;

import android.content.Context;

import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.data.api.upload.UploadClient;
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase;

import di.ObjectProvider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provider for PictureRepositoryImpl, which has the widest dependency set in this package. That
 * set includes the other repositories, the database, Moshi and the dispatcher.
 */
public final class PictureRepositoryImpl_Factory implements ObjectProvider<PictureRepositoryImpl> {
  private final ObjectProvider<Context> contextProvider;

  private final ObjectProvider<UploadClient> uploadClientProvider;

  private final ObjectProvider<Moshi> moshiProvider;

  private final ObjectProvider<ImageFileUtil> imageFileUtilProvider;

  private final ObjectProvider<TokenRepository> tokenRepositoryProvider;

  private final ObjectProvider<PrintPropertyRepository> printPropertyRepositoryProvider;

  private final ObjectProvider<GoogleTokenRepository> googleTokenRepositoryProvider;

  private final ObjectProvider<GooglePhotoRepository> googlePhotoRepositoryProvider;

  private final ObjectProvider<StartupInfo> startupInfoProvider;

  private final ObjectProvider<CoroutineDispatcher> dispatcherProvider;

  private final ObjectProvider<PhotoAppDatabase> photoAppDatabaseProvider;

  public PictureRepositoryImpl_Factory(ObjectProvider<Context> contextProvider,
      ObjectProvider<UploadClient> uploadClientProvider, ObjectProvider<Moshi> moshiProvider,
      ObjectProvider<ImageFileUtil> imageFileUtilProvider,
      ObjectProvider<TokenRepository> tokenRepositoryProvider,
      ObjectProvider<PrintPropertyRepository> printPropertyRepositoryProvider,
      ObjectProvider<GoogleTokenRepository> googleTokenRepositoryProvider,
      ObjectProvider<GooglePhotoRepository> googlePhotoRepositoryProvider,
      ObjectProvider<StartupInfo> startupInfoProvider,
      ObjectProvider<CoroutineDispatcher> dispatcherProvider,
      ObjectProvider<PhotoAppDatabase> photoAppDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.uploadClientProvider = uploadClientProvider;
    this.moshiProvider = moshiProvider;
    this.imageFileUtilProvider = imageFileUtilProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.printPropertyRepositoryProvider = printPropertyRepositoryProvider;
    this.googleTokenRepositoryProvider = googleTokenRepositoryProvider;
    this.googlePhotoRepositoryProvider = googlePhotoRepositoryProvider;
    this.startupInfoProvider = startupInfoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.photoAppDatabaseProvider = photoAppDatabaseProvider;
  }

  @Override
  public PictureRepositoryImpl get() {
    // All eleven providers are called on every get(). Any that build fresh objects, such as the
    // repository factories here, create new instances each time.
    return newInstance(contextProvider.get(), uploadClientProvider.get(), moshiProvider.get(), imageFileUtilProvider.get(), tokenRepositoryProvider.get(), printPropertyRepositoryProvider.get(), googleTokenRepositoryProvider.get(), googlePhotoRepositoryProvider.get(), startupInfoProvider.get(), dispatcherProvider.get(), photoAppDatabaseProvider.get());
  }

  public static PictureRepositoryImpl_Factory create(ObjectProvider<Context> contextProvider,
      ObjectProvider<UploadClient> uploadClientProvider, ObjectProvider<Moshi> moshiProvider,
      ObjectProvider<ImageFileUtil> imageFileUtilProvider,
      ObjectProvider<TokenRepository> tokenRepositoryProvider,
      ObjectProvider<PrintPropertyRepository> printPropertyRepositoryProvider,
      ObjectProvider<GoogleTokenRepository> googleTokenRepositoryProvider,
      ObjectProvider<GooglePhotoRepository> googlePhotoRepositoryProvider,
      ObjectProvider<StartupInfo> startupInfoProvider,
      ObjectProvider<CoroutineDispatcher> dispatcherProvider,
      ObjectProvider<PhotoAppDatabase> photoAppDatabaseProvider) {
    return new PictureRepositoryImpl_Factory(contextProvider, uploadClientProvider, moshiProvider, imageFileUtilProvider, tokenRepositoryProvider, printPropertyRepositoryProvider, googleTokenRepositoryProvider, googlePhotoRepositoryProvider, startupInfoProvider, dispatcherProvider, photoAppDatabaseProvider);
  }

  /**
   * The argument order must match the PictureRepositoryImpl constructor exactly. Each argument has
   * its own type, so a mismatch will not compile.
   */
  public static PictureRepositoryImpl newInstance(Context context, UploadClient uploadClient,
      Moshi moshi, ImageFileUtil imageFileUtil, TokenRepository tokenRepository,
      PrintPropertyRepository printPropertyRepository,
      GoogleTokenRepository googleTokenRepository, GooglePhotoRepository googlePhotoRepository,
      StartupInfo startupInfo, CoroutineDispatcher dispatcher, PhotoAppDatabase photoAppDatabase) {
    return new PictureRepositoryImpl(context, uploadClient, moshi, imageFileUtil, tokenRepository, printPropertyRepository, googleTokenRepository, googlePhotoRepository, startupInfo, dispatcher, photoAppDatabase);
  }
}
