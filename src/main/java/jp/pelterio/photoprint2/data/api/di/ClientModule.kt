/*
 * Binds each client interface to its implementation in the singleton component, so any injected
 * CartClient, ShipmentClient, UploadClient, StartupClient or Google client receives the matching
 * Impl class. @Binds creates no object itself: each Impl must be constructible by Dagger, through
 * an @Inject constructor for example, and is shared as a single instance only if that class
 * carries a scope.
 */
package jp.pelterio.photoprint2.data.api.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.pelterio.photoprint2.data.api.cart.CartClient
import jp.pelterio.photoprint2.data.api.cart.CartClientImpl
import jp.pelterio.photoprint2.data.api.google.GooglePhotoClient
import jp.pelterio.photoprint2.data.api.google.GooglePhotoClientImpl
import jp.pelterio.photoprint2.data.api.google.GoogleRevokeClient
import jp.pelterio.photoprint2.data.api.google.GoogleRevokeClientImpl
import jp.pelterio.photoprint2.data.api.google.GoogleTokenClient
import jp.pelterio.photoprint2.data.api.google.GoogleTokenClientImpl
import jp.pelterio.photoprint2.data.api.shipment.ShipmentClient
import jp.pelterio.photoprint2.data.api.shipment.ShipmentClientImpl
import jp.pelterio.photoprint2.data.api.startup.StartupClient
import jp.pelterio.photoprint2.data.api.startup.StartupClientImpl
import jp.pelterio.photoprint2.data.api.upload.UploadClient
import jp.pelterio.photoprint2.data.api.upload.UploadClientImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class ClientModule {

    /**
     * Swapping an implementation, such as for a test double, means changing this parameter type;
     * the return type is what callers ask for.
     */
    @Binds
    abstract fun bindCartClient(client: CartClientImpl): CartClient

    @Binds
    abstract fun bindShipmentClient(client: ShipmentClientImpl): ShipmentClient

    @Binds
    abstract fun bindUploadClient(client: UploadClientImpl): UploadClient

    @Binds
    abstract fun bindStartupClient(client: StartupClientImpl): StartupClient

    @Binds
    abstract fun bindGoogleTokenClient(client: GoogleTokenClientImpl): GoogleTokenClient

    @Binds
    abstract fun bindGoogleRevokeClient(client: GoogleRevokeClientImpl): GoogleRevokeClient

    @Binds
    abstract fun bindGooglePhotoClient(client: GooglePhotoClientImpl): GooglePhotoClient
}
