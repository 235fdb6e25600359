/*
 * Runs the shop API clients that ApiModule builds against a local ShopServer over HTTP. Before
 * each test, the server starts and its URL goes into the system property ApiModule reads. The
 * startup repository then fetches and caches the startup info. Each test builds an OkHttp client
 * and a cart, upload or shipment client from that info. It checks both what the client returns and
 * what the server recorded. After each test, the server stops and the property is cleared, so no
 * later client reaches a stopped server.
 */
package jp.pelterio.photoprint2.data

import env.AppPreferences
import java.awt.image.BufferedImage
import java.io.File
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import javax.imageio.ImageIO
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.ApiException
import jp.pelterio.photoprint2.common.exception.ApiTimeoutException
import jp.pelterio.photoprint2.data.api.cart.CartClientImpl
import jp.pelterio.photoprint2.data.api.di.ApiModule
import jp.pelterio.photoprint2.data.api.shipment.ShipmentClientImpl
import jp.pelterio.photoprint2.data.api.startup.StartupClientImpl
import jp.pelterio.photoprint2.data.api.upload.UploadClientImpl
import jp.pelterio.photoprint2.data.pref.Encryption
import jp.pelterio.photoprint2.data.pref.PhotoAppPrefs
import jp.pelterio.photoprint2.data.repository.ShipmentRepositoryImpl
import jp.pelterio.photoprint2.data.repository.StartupRepositoryImpl
import jp.pelterio.photoprint2.standin.ShopServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shop API clients as ApiModule wires them, against the stand-in server named by ApiModule.SERVER_URL_PROPERTY. */
@RunWith(RobolectricTestRunner::class)
class ShopApiTest {
    private val server = ShopServer()
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = ApiModule.provideMoshi()
    private val envVar = AppPreferences()
    private val io = Dispatchers.IO
    /**
     * Lazy, so the service is built only after start has set the server URL property.
     */
    private val startupRepository by lazy {
        val client = StartupClientImpl(ApiModule.provideStartupService(moshi, context, envVar), io, moshi)
        StartupRepositoryImpl(context, client, PhotoAppPrefs(context, Encryption()), moshi, envVar, io)
    }
    private lateinit var info: StartupInfo

    @Before
    fun start() {
        System.setProperty(ApiModule.SERVER_URL_PROPERTY, server.start() + "/")
        // initStartupData suspends; runBlocking waits for the fetch so that startupInfo is filled
        // before any test reads it.
        runBlocking { startupRepository.initStartupData() }
        info = startupRepository.startupInfo
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiModule.SERVER_URL_PROPERTY)
    }

    /**
     * The lambda is the startup info the client reads. The copy overrides only timeout, so one
     * test can ask for timeout 1 while everything else stays as fetched.
     */
    private fun http(timeout: Int = info.timeout) = ApiModule.provideOkHttpClient(context, envVar) { info.copy(timeout = timeout) }

    private fun cart(client: OkHttpClient = http()) = CartClientImpl(ApiModule.provideCartService(client, moshi) { info }, io, moshi)

    @Test
    fun startupInfoIsFetchedFromTheServerAndCachedInPreferences() {
        // The only request so far is the startup fetch made in start. The cart endpoint it
        // returned points back at the same server.
        assertEquals(listOf("GET /photo/sp_startup"), server.requests)
        assertEquals("${server.baseUrl}/cart_api/", info.endpoint.cartApi)
        // The JSON cached under startupInfo must parse to an object equal to the one in memory.
        val cached = context.getSharedPreferences("PhotoAppData", 0).getString("startupInfo", "")!!
        assertEquals(info, moshi.adapter(StartupInfo::class.java).fromJson(cached))
    }

    @Test
    fun cartTokenThenProjectCreatedAndUpdated() = runBlocking {
        val cart = cart()
        // Each step feeds the next: the init call's token opens a project, and the first project
        // id in the reply is updated with the image list.
        val token = cart.getInitApi(1).getOrThrow().token
        val projectId = cart.postProjectCreate(token).getOrThrow().data[0].project_id
        val json = """{"images":[{"name":"7.jpg","quantity":2}]}"""
        assertTrue(cart.postProjectUpdate(token, projectId, json).getOrThrow().isSucceed)
        val project = server.projects.getValue(projectId)
        assertEquals(json, project.json)
        // The server sets the project title; only its ending is checked.
        assertTrue(project.title.endsWith("作成の写真"))
    }

    @Test
    fun fileIsUploadedAndStoredOnTheServer() = runBlocking {
        val token = cart().getInitApi(1).getOrThrow().token
        // A real 64×48 JPEG written with ImageIO, so the server has actual bytes to compare.
        val file = File(context.cacheDir, "photo.jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val upload = UploadClientImpl(ApiModule.provideUploadService(moshi, { info }, context, envVar), io, moshi)
        // The upload name differs from the file's own name and is not ASCII; the server must keep
        // it exactly.
        val response = upload.upload(token, file, "写真.jpg", info.endpoint.uploadApi + "upload").getOrThrow()
        val stored = server.uploadsOf(token).single()
        assertArrayEquals(file.readBytes(), stored.bytes)
        assertEquals("写真.jpg", stored.fileName)
        assertEquals(stored.imageId, response.data[0].imageId)
    }

    @Test
    fun shipmentDateIsFormatted() = runBlocking {
        // With a fixed clock and zone, the formatted date is fully determined. The weekday inside
        // the brackets need only be non-blank.
        server.clock = Clock.fixed(Instant.parse("2024-05-06T01:00:00Z"), ZoneId.of("Asia/Tokyo"))
        val client = ShipmentClientImpl(ApiModule.provideShipmentService(http(), moshi) { info }, io, moshi)
        val date = ShipmentRepositoryImpl(client, io, moshi).getShipment(1, "standard")
        assertTrue(date, date.matches(Regex("5月8日\\(\\S+\\)")))
    }

    @Test
    fun httpErrorAndTimeoutMapToTheAppsExceptions() {
        // An unknown token gets 401, and the ApiException keeps both the status and the raw error
        // body.
        val error = assertThrows(ApiException::class.java) { runBlocking { cart().getAuthState("unknown").getOrThrow() } }
        assertEquals(401, error.statusCode)
        assertTrue(error.errorBody!!.contains("invalid_token"))
        // The next /init is held 2_000 ms while the client's timeout is 1, so the call fails with
        // ApiTimeoutException rather than a plain ApiException.
        server.delayNext("/init", 2_000)
        assertThrows(ApiTimeoutException::class.java) { runBlocking { cart(http(timeout = 1)).getInitApi(1).getOrThrow() } }
    }
}
