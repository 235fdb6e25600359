/*
 * Drives MainActivity's order screen end to end. openOrder writes two photos as JPEG files in the
 * cache and as rows in the app's Room database. It then starts an AppRun whose ShopServer the test
 * may prepare first, waits for the paper-size screen, logs the run's cart session in on the server
 * and navigates to the order screen. The AppRun extensions reach the order fragment, its web view,
 * the bridge the page calls and the last script evaluated in the web view. Each test checks the
 * app's answer through the server's records, navigation, notifications, WorkManager or that
 * script; stop ends the run after every test.
 */
package jp.pelterio.photoprint2.ui

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import album.AlbumType
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.measurement.d1_2
import java.io.File
import java.io.FileNotFoundException
import jp.pelterio.photoprint2.common.exception.ProjectDuplicateException
import jp.pelterio.photoprint2.common.exception.UploadApiException
import jp.pelterio.photoprint2.common.exception.UploadOutOfMemoryException
import jp.pelterio.photoprint2.common.exception.UploadStorageException
import java.time.Duration
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.AppRun
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.standin.ShopServer
import jp.pelterio.photoprint2.ui.order.OrderFragment
import kotlinx.coroutines.runBlocking
import notification.NotificationChannels
import org.junit.After
import shared.ReviewRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * The order screen from MainActivity against the stand-in shop server, with photos selected and confirmed; the
 * order page's "Android" bridge is called as the page calls it, and what the web view was asked to evaluate is
 * read back. Skipped while MainActivity is not built yet.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    /**
     * Set as soon as the run is created, before start, so stop can end a run whose start or
     * settling failed.
     */
    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
    }

    /** Two device photos selected and confirmed, the member logged in, the order screen shown. */
    private fun openOrder(prepare: (ShopServer) -> Unit = {}): AppRun {
        // assumeTrue marks the test skipped, not failed, when the class can't be loaded.
        assumeTrue("MainActivity is not built yet", runCatching { Class.forName(AppRun.MAIN_ACTIVITY) }.isSuccess)
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            // photo_app is the database the app reads on start and prunes later, as the
            // missing-picture test reads back. It is closed here before the app opens it.
            val db = Room.databaseBuilder(app, PhotoAppDatabase::class.java, "photo_app").build()
            listOf("p1", "p2").forEach { id ->
                val file = File(app.cacheDir, "$id.jpg")
                // Real JPEG files at the URIs stored in the rows, so an upload has content to read
                // and crop.
                file.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                db.pictureDao().insert(Picture(pictureId = id, albumId = "a1", albumType = AlbumType.LOCAL, filename = "$id.jpg",
                    uri = Uri.fromFile(file), tookAt = 1_700_000_000_000, quantity = 1, width = 640, height = 480, sortDate = 1_700_000_000))
            }
            db.close()
        }
        // prepare runs before start, so delays and failures queued on the server apply to the
        // first matching requests the app makes.
        val run = AppRun().also { run = it; prepare(it.server) }.start()
        assertTrue(run.settle { run.destination == R.id.selectPaperSizeFragment })
        // single requires exactly one cart session, which the server then marks as logged in.
        run.server.login(run.server.sessions.keys.single())
        run.navController().navigate(R.id.orderFragment)
        assertTrue(run.settle { run.destination == R.id.orderFragment })
        return run
    }

    private fun AppRun.navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * The nav host shows one fragment at a time; single fails when there is none or more than one.
     */
    private fun AppRun.order(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.single()

    private fun AppRun.webView() = activity.findViewById<WebView>(R.id.order_web_view)

    /**
     * The loading dialog is a child fragment of the order screen, found by its tag.
     */
    private fun AppRun.loadingShown() = order().childFragmentManager.findFragmentByTag("LOADING_DIALOG_TAG") != null

    /** Calls the page's bridge as the order page does. */
    private fun AppRun.page(method: String, json: String = "{}") {
        // The object registered on the web view under the name Android. A method is looked up by
        // name with one String parameter and called with the JSON, as the page does.
        val bridge = shadowOf(webView()).getJavascriptInterface("Android")
        bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, json)
        // Waits out the full 300 ms, so work started by the call gets to run before the next step.
        settle(Duration.ofMillis(300)) { false }
    }

    /**
     * Only the latest evaluated script is checked, so a later evaluation hides an earlier one. The
     * wait lasts up to 60 seconds unless a timeout is passed.
     */
    private fun AppRun.pageAsked(prefix: String, timeout: Duration = Duration.ofSeconds(60)) =
        settle(timeout) { shadowOf(webView()).lastEvaluatedJavascript?.startsWith(prefix) == true }

    @Test
    fun orderPageAndItsBridge() {
        val run = openOrder()
        // The first page loaded is the paper page under the server's spa path.
        assertEquals(run.server.baseUrl + "/spa/photo/paper/", shadowOf(run.webView()).lastLoadedUrl)
        run.page("loginSucceeded", """{"account":"a","password":"b","user_id":7}""")
        // The login call must end with AppsFlyerLib holding a customer user id.
        assertTrue(run.settle { AppsFlyerLib.getInstance().customerUserId != null })
        run.page("paperSelected", """{"paper_id":3,"product_id":4,"color_adjust_flg":true}""")
        run.page("setTokenResult", """{"result":true}""")
        run.page("openWebViewDialog", """{"url":"${run.server.baseUrl}/www/help/"}""")
        assertTrue(run.settle { run.order().childFragmentManager.findFragmentByTag("WEB_VIEW_DIALOG_FRAGMENT_TAG") != null })
        shadowOf(run.activity).clearNextStartedActivities() // the screens' permission requests
        // An intent: URL starts no activity, while an https URL opens an ACTION_VIEW intent for
        // exactly that URL.
        run.page("openExternalBrowser", """{"url":"intent://shop"}""")
        assertNull(shadowOf(run.activity).nextStartedActivity)
        run.page("openExternalBrowser", """{"url":"https://shop.test/guide"}""")
        val browser = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://shop.test/guide", browser.action to browser.dataString)
    }

    @Test
    fun loadedPageGetsTheCartTokenAndTheSignUpPageTurnsToLogin() {
        val run = openOrder()
        val token = run.server.sessions.keys.single()
        val paperPage = shadowOf(run.webView()).lastLoadedUrl
        // Called by hand, as the web view would call it at the end of a load; the app answers by
        // handing the page the cart token.
        shadowOf(run.webView()).webViewClient.onPageFinished(run.webView(), paperPage)
        assertTrue(run.pageAsked("javascript:setToken('$token')"))
        // The page refuses the token: the app logs out and hands the page the new session's token.
        run.page("setTokenResult", """{"result":false}""")
        assertTrue(run.settle { run.server.requests.any { it.endsWith("/auth/logout") } })
        // keys.single() is read again after the logout, so it has to be the new session's token,
        // with the old one gone.
        assertTrue(run.pageAsked("javascript:setToken('${run.server.sessions.keys.single()}')"))
        run.page("viewPage", """{"title":"sign up","url":"${run.server.baseUrl}/spa/signup/"}""")
        // The sign-up URL is not loaded; the login page is loaded in its place.
        assertEquals(run.server.baseUrl + "/spa/login/", shadowOf(run.webView()).lastLoadedUrl)
    }

    @Test
    fun orderCompleteLogsPurchaseRequestsReviewAndBackGoesToPaperSize() {
        // storeReview is set before start, so the startup info the app fetches carries it.
        val run = openOrder { it.storeReview = true }
        // Both recorders are cleared so that only what orderCompleted records is counted.
        d1_2.events.clear()
        ReviewRequester.launches.clear()
        run.page("orderCompleted", """{"order_number":"A-1","total_price":300,"unit_price":30,"quantity":10,"sku":"L"}""")
        assertTrue(d1_2.events.any { it.first == "purchase" })
        // Exactly one review launch for the completed order.
        assertEquals(1, ReviewRequester.launches.size)
        run.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(run.settle { run.destination == R.id.selectPaperSizeFragment })
    }

    @Test
    fun pageGoesToTopOrToSplash() {
        val run = openOrder()
        // Counts startup fetches: going to top must leave the count unchanged, while going to the
        // splash must raise it.
        val startups = { run.server.requests.count { it.endsWith("/photo/sp_startup") } }
        val started = startups()
        run.page("goToTop")
        assertTrue(run.settle { run.destination == R.id.selectPaperSizeFragment })
        // getBackStackEntry throws when the destination is not on the back stack, so failure shows
        // the order screen was popped and not merely covered.
        assertTrue(runCatching { run.navController().getBackStackEntry(R.id.orderFragment) }.isFailure)
        assertEquals(started, startups())
        // Back on the order screen, so goToSplash is also called from there.
        run.navController().navigate(R.id.orderFragment)
        assertTrue(run.settle { run.destination == R.id.orderFragment })
        // The splash starts over: it loads the startup info again.
        run.page("goToSplash")
        assertTrue(run.settle { startups() > started })
        assertTrue(runCatching { run.navController().getBackStackEntry(R.id.orderFragment) }.isFailure)
    }

    /** Native graphics: the upload crops each picture to the paper's aspect with a BitmapRegionDecoder. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun uploadSendsEveryPictureToTheCartProject() {
        // each picture's upload takes a while, so the page sees the progress and the screen can be left mid-upload
        val run = openOrder { it.delayNext("/upload", 1_500); it.delayNext("/upload", 8_000) }
        val token = run.server.sessions.keys.single()
        run.page("restartUpload")
        // The screen is kept on while the upload runs; the flag must be cleared again once it
        // ends, as checked at the end.
        assertTrue(run.activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // One of two done: complete_count 1 against total_count 2.
        assertTrue(run.pageAsked("window.setUploadProgress('{\"complete_count\":1,\"total_count\":2}')"))
        // Leaving the screen mid-upload shows the cancel-upload notification.
        run.controller.pause()
        val notifications = shadowOf(run.activity.getSystemService(NotificationManager::class.java))
        assertTrue(run.settle(Duration.ofSeconds(10)) { notifications.allNotifications.any { it.channelId == NotificationChannels.UPLOAD_CHANNEL_ID } })
        run.controller.resume()
        // Back on the screen the loading dialog is up while the upload runs, and goes with the work.
        assertTrue(run.settle { run.loadingShown() })
        assertTrue(run.pageAsked("window.uploadCompleted"))
        assertTrue(run.settle { !run.loadingShown() })
        // Sorted because the upload order is not fixed. Both files arrive under the session's
        // token, and all go into a single project.
        assertEquals(listOf("p1.jpg", "p2.jpg"), run.server.uploadsOf(token).map { it.fileName }.sorted())
        assertEquals(1, run.server.projects.size)
        assertTrue(run.activity.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0)
    }

    /** Native graphics, as above. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pictureGoneFromTheDeviceIsSkippedDroppedAndReported() {
        val run = openOrder()
        // Only the file goes. p2's row stays in the database until the upload finds the file
        // missing.
        File(RuntimeEnvironment.getApplication().cacheDir, "p2.jpg").delete()
        run.page("restartUpload")
        // The others are uploaded; the page hears how many pictures could not be, with retry type 2.
        assertTrue(run.pageAsked("window.uploadError('{\"error_type\":2,\"error_message\":\"${run.activity.getString(R.string.error_upload_pattern2_default, 1)}\"}');"))
        assertEquals(listOf("p1.jpg"), run.server.uploadsOf(run.server.sessions.keys.single()).map { it.fileName })
        // A new Room instance on the same file shows that the app dropped p2's row and kept p1's.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PhotoAppDatabase::class.java, "photo_app").build()
        assertEquals(listOf("p1"), runBlocking { db.pictureDao().selectAllAsync() }.map { it.pictureId })
        db.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun uploadCancelledByThePageStopsTheWorkAndARestartUploadsAgain() {
        val run = openOrder { it.delayNext("/upload", 3_000) }
        run.page("restartUpload")
        // Cancels only once an upload request has reached the server, so running work is
        // cancelled; the 3 s delay holds that request open.
        assertTrue(run.settle { run.server.requests.any { it.endsWith("/upload") } })
        run.page("cancelUpload")
        val work = androidx.work.WorkManager.getInstance(run.activity).getWorkInfosByTag("UPLOAD_WORKER_TAG")
        // Reads every work item tagged UPLOAD_WORKER_TAG; single requires exactly one.
        assertTrue(run.settle { work.get().single().state == androidx.work.WorkInfo.State.CANCELLED })
        // After waiting past the 3 s delay, at most one upload request may exist and the page must
        // not have been told of completion.
        run.settle(Duration.ofSeconds(4)) { false }
        assertTrue(run.server.requests.count { it.endsWith("/upload") } < 2)
        assertTrue(shadowOf(run.webView()).lastEvaluatedJavascript?.startsWith("window.uploadCompleted") != true)
        run.page("restartUpload")
        // A second restartUpload runs the work again until both files are on the server.
        // containsAll lets the first file appear twice.
        assertTrue(run.pageAsked("window.uploadCompleted"))
        assertTrue(run.server.uploadsOf(run.server.sessions.keys.single()).map { it.fileName }.containsAll(listOf("p1.jpg", "p2.jpg")))
    }

    /**
     * Answers the app's permission requests as the system's permission dialog does (an activity may have only one
     * request open at a time: a request made while another is open is cancelled at once); returns those of the last.
     */
    private fun AppRun.answerPermissions(granted: Boolean): List<String> {
        // Holds the permissions of the last request answered, or stays empty when none was open.
        var names = emptyList<String>()
        while (true) {
            // Loops until no request is waiting, since answering one can let the app make the
            // next.
            val asked = shadowOf(activity).nextStartedActivityForResult ?: return names
            names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList()
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            // The reply carries a result for each requested name, all granted or all denied.
            shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names.toTypedArray())
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
        }
    }

    /**
     * The permission result goes through ActivityResultHandler kind 1: with fine location granted the app asks for the
     * device's current location before it answers; otherwise it answers at once (the WebView itself then finds the
     * permission missing).
     */
    @Test
    fun pageLocationAsksPermissionThenAnswers() {
        val run = openOrder()
        // Permission requests the screen made on its own are denied first, so each prompt below
        // starts with no request waiting.
        run.answerPermissions(false)
        // In both rounds the callback must get true, whether the permission dialog was denied or
        // granted.
        for (granted in listOf(false, true)) {
            var answer: Boolean? = null
            val callback = GeolocationPermissions.Callback { _, allow, _ -> answer = allow }
            shadowOf(run.webView()).webChromeClient!!.onGeolocationPermissionsShowPrompt("https://shop.test", callback)
            assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in run.answerPermissions(granted))
            assertTrue("page answered $answer", run.settle { answer == true })
        }
        // With the permission held, the app asks for the device's current location before it answers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var answer: Boolean? = null
        // No dialog is answered this time; the page's answer has to arrive without one.
        shadowOf(run.webView()).webChromeClient!!.onGeolocationPermissionsShowPrompt("https://shop.test") { _, allow, _ -> answer = allow }
        assertTrue("page answered $answer", run.settle { answer == true })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun refusedUploadGoesToThePageAsAnErrorAndTokenErrorLogsOut() {
        // The first upload request is refused with status 400.
        val run = openOrder { it.failNext("/upload", 400, "refused", "9") }
        run.page("restartUpload")
        assertTrue(run.pageAsked("window.uploadError"))
        // a refusal whose body does not carry the upload API's status 500 is an unexpected error: retry type 3
        assertEquals("window.uploadError('{\"error_type\":3,\"error_message\":\"${run.activity.getString(R.string.error_common_unknown)}\"}');",
            shadowOf(run.webView()).lastEvaluatedJavascript)
        // The page refusing the token makes the app log out and call /init again for a new
        // session, hence at least two /init requests.
        run.page("setTokenResult", """{"result":false}""")
        assertTrue(run.settle { run.server.requests.any { it.endsWith("/auth/logout") } })
        assertTrue(run.settle { run.server.requests.count { it.endsWith("/init") } >= 2 })
    }

    @Test
    fun uploadErrorsReachThePageWithTheirRetryTypeAndMessage() {
        val run = openOrder()
        // onError is called directly on the order screen's view model, so each mapping is checked
        // without the failure having to happen.
        val viewModel = (run.order() as OrderFragment).viewModel
        // Each error maps to a retry type and a message resource. A missing file gives 2 and
        // storage gives 1. Out of memory, a duplicate project and a 503 from the upload API give
        // 3.
        for ((error, expected) in listOf(
            FileNotFoundException("p1.jpg") to (2 to R.string.error_order_missing_picture),
            UploadStorageException() to (1 to R.string.error_order_storage_space),
            UploadOutOfMemoryException() to (3 to R.string.error_order_upload_oom_invalid),
            ProjectDuplicateException() to (3 to R.string.error_order_project_duplicate),
            UploadApiException(503) to (3 to R.string.error_api_maintenance),
        )) {
            viewModel.onError(error)
            val (retryType, message) = expected
            // Each expected call must reach the page within 5 seconds before the next error is
            // raised.
            assertTrue("$error", run.pageAsked("window.uploadError('{\"error_type\":$retryType,\"error_message\":\"${run.activity.getString(message)}\"}');", Duration.ofSeconds(5)))
        }
    }
}
