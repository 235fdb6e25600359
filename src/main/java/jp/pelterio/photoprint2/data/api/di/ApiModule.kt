/*
 * Supplies the network layer to Dagger: one Moshi with the project-list adapter, OkHttp clients
 * with timeouts and a user-agent interceptor, and one Retrofit service per backend. Cart, shipment
 * and upload read base URLs and timeouts from a lazily injected StartupInfo, while startup and the
 * Google services use fixed URLs that a system property can replace. Each provider is @Reusable,
 * so Dagger may cache an instance but does not promise to.
 */
package jp.pelterio.photoprint2.data.api.di

import android.content.Context
import com.serjltt.moshi.adapters.SerializeNulls
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import env.AppPreferences
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.data.api.UserAgentInterceptor
import jp.pelterio.photoprint2.data.api.cart.CartService
import jp.pelterio.photoprint2.data.api.cart.ProjectJsonAdapterFactory
import jp.pelterio.photoprint2.data.api.google.GooglePhotoService
import jp.pelterio.photoprint2.data.api.google.GoogleRevokeService
import jp.pelterio.photoprint2.data.api.google.GoogleTokenService
import jp.pelterio.photoprint2.data.api.shipment.ShipmentService
import jp.pelterio.photoprint2.data.api.startup.StartupService
import jp.pelterio.photoprint2.data.api.upload.UploadService

@Module
object ApiModule {

    /**
     * Fixed timeouts in seconds, used only by the startup client.
     */
    private const val CONNECT_TIMEOUT: Long = 60
    private const val READ_TIMEOUT: Long = 60
    private const val WRITE_TIMEOUT: Long = 60

    /**
     * Retrofit rejects a base URL whose path does not end in '/', and that rule also binds any
     * value set in SERVER_URL_PROPERTY.
     */
    private const val GOOGLE_API_URL = "https://www.googleapis.com/"
    private const val GOOGLE_PHOTO_URL = "https://photoslibrary.googleapis.com/"
    private const val STARTUP_URL = "https://cart-api.shop.example/api/"

    /**
     * System property that points the startup service and the Google APIs at another server, such
     * as the stand-in server on 127.0.0.1 of the start and the tests ("http://127.0.0.1:8080/").
     * Unset, the URLs above are used.
     */
    const val SERVER_URL_PROPERTY = "photoprint2.serverUrl"

    @Provides
    @Reusable
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        envVar: AppPreferences,
        startupInfo: Lazy<StartupInfo>,
    ): OkHttpClient {
        // Shared by the cart, shipment and Google services. All three timeouts use
        // StartupInfo.timeout in seconds, so 30 gives 30 s to connect, read and write; get() here
        // resolves StartupInfo when the client is built.
        return OkHttpClient().newBuilder()
            .connectTimeout(startupInfo.get().timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(startupInfo.get().timeout.toLong(), TimeUnit.SECONDS)
            .writeTimeout(startupInfo.get().timeout.toLong(), TimeUnit.SECONDS)
            .addInterceptor(UserAgentInterceptor("_print2/90"))
            .build()
    }

    @Provides
    @Reusable
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(ProjectJsonAdapterFactory())
        .add(SerializeNulls.ADAPTER_FACTORY)
        .build()

    @Provides
    @Reusable
    fun provideCartService(
        client: OkHttpClient,
        moshi: Moshi,
        startupInfo: Lazy<StartupInfo>
    ): CartService {
        // Base URL is StartupInfo.endpoint.cartApi, so StartupInfo must be resolvable before a
        // CartService is requested.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(startupInfo.get().endpoint.cartApi)
            .build()
            .create(CartService::class.java)
    }

    @Provides
    @Reusable
    fun provideShipmentService(
        client: OkHttpClient,
        moshi: Moshi,
        startupInfo: Lazy<StartupInfo>,
    ): ShipmentService {
        // Same shared client as the cart service; only the base URL differs, taken from
        // endpoint.api.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(startupInfo.get().endpoint.api)
            .build()
            .create(ShipmentService::class.java)
    }

    @Provides
    @Reusable
    fun provideUploadService(
        moshi: Moshi,
        startupInfo: Lazy<StartupInfo>,
        @ApplicationContext context: Context,
        envVar: AppPreferences
    ): UploadService {
        // Own client with separate limits: connect uses timeout, while read and write use
        // uploadTimeout, so 30 and 300 allow 30 s to connect but 300 s per read or write.
        val client = OkHttpClient().newBuilder()
            .connectTimeout(startupInfo.get().timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(startupInfo.get().uploadTimeout.toLong(), TimeUnit.SECONDS)
            .writeTimeout(startupInfo.get().uploadTimeout.toLong(), TimeUnit.SECONDS)
            .addInterceptor(UserAgentInterceptor("_print2/90"))
            .build()
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(startupInfo.get().endpoint.uploadApi)
            .build()
            .create(UploadService::class.java)
    }

    @Provides
    @Reusable
    fun provideStartupService(
        moshi: Moshi,
        @ApplicationContext context: Context,
        envVar: AppPreferences
    ): StartupService {
        // Own client that does not touch StartupInfo; all three timeouts are the fixed 60-second
        // constants.
        val client = OkHttpClient().newBuilder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(UserAgentInterceptor("_print2/90"))
            .build()
        // The property is read each time this provider runs; unset, the startup URL constant is
        // used.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(System.getProperty(SERVER_URL_PROPERTY) ?: STARTUP_URL)
            .build()
            .create(StartupService::class.java)
    }

    @Provides
    @Reusable
    fun provideGoogleTokenService(
        client: OkHttpClient,
        moshi: Moshi,
        envVar: AppPreferences,
    ): GoogleTokenService {
        // The same property also redirects the token, revoke and photo services, so under an
        // override all of them and startup share one host.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(System.getProperty(SERVER_URL_PROPERTY) ?: GOOGLE_API_URL)
            .build()
            .create(GoogleTokenService::class.java)
    }

    @Provides
    @Reusable
    fun provideGoogleRevokeService(
        client: OkHttpClient,
        moshi: Moshi,
        envVar: AppPreferences,
    ): GoogleRevokeService {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(System.getProperty(SERVER_URL_PROPERTY) ?: GOOGLE_API_URL)
            .build()
            .create(GoogleRevokeService::class.java)
    }

    @Provides
    @Reusable
    fun provideGooglePhotoService(
        client: OkHttpClient,
        moshi: Moshi,
        envVar: AppPreferences,
    ): GooglePhotoService {
        // The photo library has its own default host, but an override sends it to the same server
        // as the other Google services and startup.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(System.getProperty(SERVER_URL_PROPERTY) ?: GOOGLE_PHOTO_URL)
            .build()
            .create(GooglePhotoService::class.java)
    }
}
