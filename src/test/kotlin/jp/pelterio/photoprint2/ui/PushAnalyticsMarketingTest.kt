/*
 * Starts the whole app under Robolectric through AppRun and checks what reaches the notification
 * channels, the messaging service, the analytics records in d1_2, the Remote Config defaults and
 * the SFMCSdk identity and push module. Every test calls start first. It skips the test when the
 * main activity class cannot be loaded, empties the recorded events and user properties, resets
 * the permission flag and waits for the paper-size screen. The AppRun it creates is stored in run
 * so the @After method can stop it even when an assertion fails. The checks read shared singletons
 * after the app has acted on them, so leftovers from earlier tests have to be cleared before each
 * start.
 */
package jp.pelterio.photoprint2.ui

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import album.AlbumType
import java.io.File
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.picture.Picture
import kotlinx.coroutines.runBlocking
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import androidx.core.os.bundleOf
import app.ui2.FragmentPermissionHelper
import com.google.android.gms.internal.measurement.d1_2
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import core.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.AppRun
import jp.pelterio.photoprint2.PhotoApp
import jp.pelterio.photoprint2.data.PhotoAppMessagingService
import notification.NotificationChannels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import remoteconfig.RemoteConfigRegistry

/**
 * Notification channels, push messages, analytics, Remote Config and the Marketing Cloud profile, from MainActivity
 * through PhotoApp, read from what the stand-ins (Marketing Cloud, Remote Config, the measurement client) were given.
 * Skipped while MainActivity is not built yet.
 */
@RunWith(RobolectricTestRunner::class)
class PushAnalyticsMarketingTest {
    /**
     * Stays null when the assumption in start skips a test before any app exists.
     */
    private var run: AppRun? = null
    /**
     * These are getters rather than stored values, so each read follows the application
     * Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(NotificationManager::class.java)
    /**
     * Read on each use, so the assertions see whichever instance the app configured during
     * startup.
     */
    private val sdk get() = SFMCSdk.instance

    /** Starts the app and waits for the paper-size screen. */
    private fun start(): AppRun {
        // assumeTrue marks the test as skipped, not failed, when Class.forName throws for
        // AppRun.MAIN_ACTIVITY.
        assumeTrue("MainActivity is not built yet", runCatching { Class.forName(AppRun.MAIN_ACTIVITY) }.isSuccess)
        // These collections outlive a single app run. Without clearing them, an event recorded in
        // an earlier test could satisfy a later any {} check.
        d1_2.events.clear()
        d1_2.userProperties.clear()
        // Reset so that a permission request made in an earlier test does not carry over into this
        // one.
        FragmentPermissionHelper.permissionRequested = false
        // run is assigned before start() runs, so stop() can still end the app if startup or the
        // settle assertion fails. assertTrue fails when settle reports the destination never
        // became the paper-size fragment.
        return AppRun().also { run = it }.start().also { assertTrue(it.settle { it.destination == R.id.selectPaperSizeFragment }) }
    }

    @After
    fun stop() {
        // With run null the ?. call does nothing.
        run?.stop()
    }

    /** Logs in at the shop and opens the side menu, which reads the cart user again. */
    private fun AppRun.login(): String {
        // single() requires the server to hold exactly one session, the one the app opened. The id
        // login returns is turned into the string the tests compare against.
        val userId = server.login(server.sessions.keys.single()).toString()
        // The login happens only on the server, and this menu click is what prompts the app to
        // look at it.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        return userId
    }

    /**
     * The title and body placed in this bundle are the exact strings the push test later expects
     * in the posted notification's extras.
     */
    private fun message(id: String) =
        RemoteMessage(bundleOf("google.message_id" to id, "gcm.n.e" to "1", "gcm.n.title" to "お知らせ", "gcm.n.body" to "新しいプリントが出ました"))

    @Test
    fun uploadAndPushChannelsAreRegisteredWithTheirStrings() {
        start()
        // Each Triple holds a channel id, its name resource and its description resource. Both
        // channels must exist right after startup and carry the localized strings.
        for ((id, name, description) in listOf(
            Triple(NotificationChannels.UPLOAD_CHANNEL_ID, R.string.notification_channel_name_upload, R.string.notification_channel_description_upload),
            Triple(NotificationChannels.FCM_CHANNEL_ID, R.string.notification_channel_name_fcm, R.string.notification_channel_description_fcm),
        )) {
            // getNotificationChannel returns null for an id that was never registered, so a
            // missing channel ends the test at channel.name.
            val channel = notifications.getNotificationChannel(id)
            assertEquals(app.getString(name), channel.name)
            assertEquals(app.getString(description), channel.description)
        }
    }

    @Test
    fun messagingServiceIsInjectedPostsMessagesOnThePushChannelAndHandsOnItsToken() {
        start()
        // The service is built and created directly through Robolectric. The app has already
        // started, so injection has PhotoApp's objects to hand over.
        val service = Robolectric.buildService(PhotoAppMessagingService::class.java).create().get()
        // assertSame checks identity: each injected field must be the very instance PhotoApp
        // holds.
        assertSame((app as PhotoApp).appPreferences, service.envVar)
        assertSame((app as PhotoApp).clockProvider, service.salesForceEventUtil)

        service.onMessageReceived(message("m1"))
        // single {} fails if the message produced no notification on the push channel, or more
        // than one.
        val posted = shadowOf(notifications).allNotifications.single { it.channelId == NotificationChannels.FCM_CHANNEL_ID }
        assertEquals("お知らせ", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("新しいプリントが出ました", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The token passed to onNewToken must show up unchanged as the push manager's token.
        service.onNewToken("token-1")
        assertEquals("token-1", sdk.pushModule.pushMessageManager.pushToken)
    }

    /** The page in the web view [webViewId] calls [method] of its "Android" bridge with [json]. */
    private fun AppRun.page(webViewId: Int, method: String, json: String = "{}") {
        // The shadow WebView exposes the object registered under the name Android. Reflection is
        // used because the test does not know the bridge's class.
        val bridge = shadowOf(activity.findViewById<WebView>(webViewId)).getJavascriptInterface("Android")
        // Looks up the method by name with a single String parameter and calls it, as the page's
        // JavaScript would.
        bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, json)
    }

    @Test
    fun screensPagesUploadAndLoginAreLogged() {
        // Writes a real 2400x1800 JPEG into the cache so the seeded picture row points at a file
        // that can be decoded.
        val file = File(app.cacheDir, "p1.jpg").apply { outputStream().use { Bitmap.createBitmap(2400, 1800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // Seeds the photo_app database before the app starts, then closes this instance so only
        // the app's own instance stays open.
        Room.databaseBuilder(app, PhotoAppDatabase::class.java, "photo_app").build().apply {
            runBlocking { pictureDao().insert(Picture(pictureId = "p1", albumId = "a1", albumType = AlbumType.LOCAL, filename = "p1.jpg",
                uri = Uri.fromFile(file), tookAt = 1_700_000_000_000, quantity = 1, width = 2400, height = 1800, sortDate = 1_700_000_000)) }
        }.close()
        // commit writes synchronously, so the stored paper size is on disk before the app reads it
        // at startup.
        app.getSharedPreferences("PhotoAppData", 0).edit().putString("PREFS_KEY_PAPER_SIZE_ID", "L").commit()
        val run = start()
        val nav = (run.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val paperSize = app.getString(R.string.select_paper_size_title)
        // The first screen_view must carry the paper-size screen's title as its screen_name.
        assertTrue(d1_2.events.any { (name, params) -> name == "screen_view" && params.getString("screen_name") == paperSize })

        val faq = run.server.baseUrl + "/www/faq/"
        nav.navigate(R.id.commonWebViewFragment, bundleOf("url" to faq))
        assertTrue(run.settle { run.destination == R.id.commonWebViewFragment })
        // The JSON names the funnel faq with type view_content. The expected event takes that type
        // as its name and the funnel name as item_id.
        run.page(R.id.common_web_view, "setFirebaseFunnels", """{"name":"faq","type":"view_content","value":1,"web_view_url":"$faq"}""")
        assertTrue(d1_2.events.any { (name, params) -> name == "view_content" && params.getString("item_id") == "faq" })

        // Logs in on the server only; the order screen reached next is where the app picks up the
        // user.
        val userId = run.server.login(run.server.sessions.keys.single())
        nav.navigate(R.id.orderFragment)
        assertTrue(run.settle { run.destination == R.id.orderFragment })
        // No Google sign-in has happened, so g_photo_status is expected to read not_connected.
        assertTrue(run.settle { d1_2.userProperties["g_photo_status"] == "not_connected" })
        // user_id goes into the JSON unquoted, as a number. The user id that gets recorded is
        // compared against its string form.
        run.page(R.id.order_web_view, "loginSucceeded", """{"account":"a","password":"b","user_id":$userId}""")
        assertTrue(run.settle { d1_2.userId == userId.toString() })
        run.page(R.id.order_web_view, "restartUpload")
        assertTrue(run.settle { d1_2.events.any { it.first == "upload_photo" } })

        val screens = listOf(R.id.selectPhotoFragment, R.id.confirmSelectPhotoFragment, R.id.trimmingFragment, R.id.viewPhotoFragment)
        // The rest of the test is skipped unless the fragment class of every listed destination in
        // the nav graph can be loaded.
        assumeTrue("a screen is not built yet", screens.all {
            runCatching { Class.forName((nav.graph.findNode(it) as FragmentNavigator.Destination).className) }.isSuccess
        })
        for (id in screens) {
            // Every screen gets the same arguments: picture p1 from the seeded database, with the
            // tutorial dialog turned off.
            nav.navigate(id, bundleOf("pictureId" to "p1", "isShowTutorialDialog" to false))
            assertTrue(run.settle { run.destination == id })
        }
        val titles = listOf(paperSize) + listOf(R.string.select_photo_title, R.string.confirm_select_photo_title,
            R.string.trimming_title, R.string.view_photo_title).map(app::getString)
        // containsAll ignores order and extra entries, so each visited screen's title only has to
        // appear once among the screen_view names.
        assertTrue(d1_2.events.filter { it.first == "screen_view" }.mapNotNull { it.second.getString("screen_name") }.containsAll(titles))
    }

    @Test
    fun remoteConfigTakesItsDefaultsFromTheXml() {
        start()
        val expected = mutableMapOf<String, String>()
        // Walks the defaults XML. Each key tag's text is remembered and then paired with the text
        // of the next value tag; nextText moves the parser past the element.
        app.resources.getXml(R.xml.remote_config_defaults).run {
            var key: String? = null
            while (next() != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && name == "key") key = nextText()
                // key!! relies on every value tag in the file following a key tag.
                if (eventType == XmlPullParser.START_TAG && name == "value") expected[key!!] = nextText()
            }
        }
        // The registry is fetched through ApplicationContext's component lookup, and the firebase
        // instance's cached defaults are read with a blocking call.
        val registry = ApplicationContext.getInstance().getComponent(RemoteConfigRegistry::class.java) as RemoteConfigRegistry
        val defaults = registry.get("firebase").defaultsCache.getBlocking().configs
        // Values are compared as strings, key by key, so a missing or extra default on either side
        // fails the test.
        assertEquals(expected, defaults.keys().asSequence().associateWith { defaults.getString(it) })
    }

    @Test
    fun marketingGetsTheProfileIdAndTokyoTimeAndPushFollowsThePermission() {
        val run = start()
        val userId = run.login()
        // The Marketing Cloud profile id has to become the shop user id once the app notices the
        // login.
        assertTrue(run.settle { sdk.identity.profileId == userId })

        // Formats to the minute in the Asia/Tokyo zone. 15 * 3_600_000 ms is 54_000_000 ms, which
        // is 15 hours subtracted from now.
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Asia/Tokyo") }
        fun tokyoTimeLess15Hours() = format.format(Date(System.currentTimeMillis() - 15 * 3_600_000L))
        // The time is taken both before and after the message is handled. Accepting either value
        // covers a minute boundary crossed while the service runs.
        val before = tokyoTimeLess15Hours()
        Robolectric.buildService(PhotoAppMessagingService::class.java).create().get().onMessageReceived(message("m2"))
        assertTrue(sdk.identity.profileAttributes[PhotoAppMessagingService.LAST_PUSH_ATTRIBUTE] in setOf(before, tokyoTimeLess15Hours()))

        // Enabling push is expected to make the activity request POST_NOTIFICATIONS and nothing
        // else.
        sdk.pushModule.pushMessageManager.enablePush()
        val request = shadowOf(run.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The denial goes straight to the activity with the request's own code and permissions,
        // and push must then stay disabled.
        run.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(sdk.pushModule.pushMessageManager.isPushEnabled)
    }
}
