/*
 * Binds each repository interface to its implementation class for Dagger Hilt, so code that asks
 * for an interface type receives the matching Impl. All thirteen bindings are installed in
 * ActivityRetainedComponent and marked ActivityRetainedScoped. As a result, one instance of each
 * implementation is shared by everything injected within the same retained activity scope, and it
 * outlives configuration changes such as rotation. The methods have no bodies because Dagger
 * generates the wiring, and each Impl must itself be obtainable by Dagger.
 */
package jp.pelterio.photoprint2.data.repository.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import jp.pelterio.photoprint2.data.repository.CartRepository
import jp.pelterio.photoprint2.data.repository.CartRepositoryImpl
import jp.pelterio.photoprint2.data.repository.EventPropertyRepository
import jp.pelterio.photoprint2.data.repository.EventPropertyRepositoryImpl
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepositoryImpl
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepositoryImpl
import jp.pelterio.photoprint2.data.repository.InformationPropertyRepository
import jp.pelterio.photoprint2.data.repository.InformationPropertyRepositoryImpl
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepositoryImpl
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.PictureRepositoryImpl
import jp.pelterio.photoprint2.data.repository.PointRepository
import jp.pelterio.photoprint2.data.repository.PointRepositoryImpl
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepositoryImpl
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepository
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepositoryImpl
import jp.pelterio.photoprint2.data.repository.ShipmentRepository
import jp.pelterio.photoprint2.data.repository.ShipmentRepositoryImpl
import jp.pelterio.photoprint2.data.repository.StartupRepository
import jp.pelterio.photoprint2.data.repository.StartupRepositoryImpl
import jp.pelterio.photoprint2.data.repository.TokenRepository
import jp.pelterio.photoprint2.data.repository.TokenRepositoryImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class RepositoryModule {

    @Binds
    @ActivityRetainedScoped
    abstract fun bindCartRepository(cartRepositoryImpl: CartRepositoryImpl): CartRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindEventPropertyRepository(eventPropertyRepositoryImpl: EventPropertyRepositoryImpl): EventPropertyRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindGooglePhotoRepository(googlePhotoRepositoryImpl: GooglePhotoRepositoryImpl): GooglePhotoRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindGoogleTokenRepository(googleTokenRepositoryImpl: GoogleTokenRepositoryImpl): GoogleTokenRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindInformationPropertyRepository(informationPropertyRepositoryImpl: InformationPropertyRepositoryImpl): InformationPropertyRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindLocalPhotoRepository(localPhotoRepositoryImpl: LocalPhotoRepositoryImpl): LocalPhotoRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindPictureRepository(pictureRepositoryImpl: PictureRepositoryImpl): PictureRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindPointRepository(pointRepositoryImpl: PointRepositoryImpl): PointRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindPrintPropertyRepository(printPropertyRepositoryImpl: PrintPropertyRepositoryImpl): PrintPropertyRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindScrollPropertyRepository(scrollPropertyRepositoryImpl: ScrollPropertyRepositoryImpl): ScrollPropertyRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindShipmentRepository(shipmentRepositoryImpl: ShipmentRepositoryImpl): ShipmentRepository

    /**
     * StartupModule pulls startupInfo from the instance bound here, so removing this binding also
     * breaks that provider.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindStartupRepository(startupRepositoryImpl: StartupRepositoryImpl): StartupRepository

    /**
     * The parameter type must be a subtype of the return type, or Dagger rejects the binding.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindTokenRepository(tokenRepositoryImpl: TokenRepositoryImpl): TokenRepository

}
