/*
 * Assembles a PictureRepositoryImpl from eleven collaborators: Android Context, UploadClient,
 * Moshi, ImageFileUtil, the token, print-property, Google-token and Google-photo repositories,
 * StartupInfo, a CoroutineDispatcher and PhotoAppDatabase. Each one is held behind a Provider, so
 * construction waits until get(). A get() call resolves all eleven providers once, in declaration
 * order, and forwards the results to newInstance(). newInstance() calls the repository constructor
 * positionally.
 */
package jp.pelterio.photoprint2.data.repository;

import android.content.Context;

import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.data.api.upload.UploadClient;
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PictureRepositoryImpl_Factory implements Provider<PictureRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UploadClient> uploadClientProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * ImageFileUtil_Factory can serve as this provider. In that case each get() here also builds a
   * new ImageFileUtil.
   */
  private final Provider<ImageFileUtil> imageFileUtilProvider;

  /**
   * Declared with the TokenRepository type, like the print-property, Google-token and Google-photo
   * providers below. The repository therefore depends on those types rather than on the Impl
   * classes that the other factories here build.
   */
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<PrintPropertyRepository> printPropertyRepositoryProvider;

  private final Provider<GoogleTokenRepository> googleTokenRepositoryProvider;

  private final Provider<GooglePhotoRepository> googlePhotoRepositoryProvider;

  private final Provider<StartupInfo> startupInfoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<PhotoAppDatabase> photoAppDatabaseProvider;

  /**
   * Stores the eleven providers unchecked; a null one is not noticed until get() calls it and
   * throws a NullPointerException.
   */
  public PictureRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<UploadClient> uploadClientProvider, Provider<Moshi> moshiProvider,
      Provider<ImageFileUtil> imageFileUtilProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<PrintPropertyRepository> printPropertyRepositoryProvider,
      Provider<GoogleTokenRepository> googleTokenRepositoryProvider,
      Provider<GooglePhotoRepository> googlePhotoRepositoryProvider,
      Provider<StartupInfo> startupInfoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PhotoAppDatabase> photoAppDatabaseProvider) {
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
    // Eleven provider calls per get(), evaluated left to right from Context to PhotoAppDatabase.
    // An exception from any provider stops the chain, so later providers are never asked and no
    // repository is returned. Each call yields a new PictureRepositoryImpl even if every provider
    // returns the same objects.
    return newInstance(contextProvider.get(), uploadClientProvider.get(), moshiProvider.get(), imageFileUtilProvider.get(), tokenRepositoryProvider.get(), printPropertyRepositoryProvider.get(), googleTokenRepositoryProvider.get(), googlePhotoRepositoryProvider.get(), startupInfoProvider.get(), dispatcherProvider.get(), photoAppDatabaseProvider.get());
  }

  public static PictureRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<UploadClient> uploadClientProvider, Provider<Moshi> moshiProvider,
      Provider<ImageFileUtil> imageFileUtilProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<PrintPropertyRepository> printPropertyRepositoryProvider,
      Provider<GoogleTokenRepository> googleTokenRepositoryProvider,
      Provider<GooglePhotoRepository> googlePhotoRepositoryProvider,
      Provider<StartupInfo> startupInfoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PhotoAppDatabase> photoAppDatabaseProvider) {
    return new PictureRepositoryImpl_Factory(contextProvider, uploadClientProvider, moshiProvider, imageFileUtilProvider, tokenRepositoryProvider, printPropertyRepositoryProvider, googleTokenRepositoryProvider, googlePhotoRepositoryProvider, startupInfoProvider, dispatcherProvider, photoAppDatabaseProvider);
  }

  /**
   * Forwards its eleven arguments unchanged and in the same order to the repository constructor;
   * callers that already hold the dependencies can use it without any providers.
   */
  public static PictureRepositoryImpl newInstance(Context context, UploadClient uploadClient,
      Moshi moshi, ImageFileUtil imageFileUtil, TokenRepository tokenRepository,
      PrintPropertyRepository printPropertyRepository,
      GoogleTokenRepository googleTokenRepository, GooglePhotoRepository googlePhotoRepository,
      StartupInfo startupInfo, CoroutineDispatcher dispatcher, PhotoAppDatabase photoAppDatabase) {
    return new PictureRepositoryImpl(context, uploadClient, moshi, imageFileUtil, tokenRepository, printPropertyRepository, googleTokenRepository, googlePhotoRepository, startupInfo, dispatcher, photoAppDatabase);
  }
}
