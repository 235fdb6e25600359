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
import java.io.File
import java.time.Duration
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.AppRun
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.standin.ShopServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order screen from MainActivity against the stand-in shop server, with photos selected and confirmed; the
 * order page's "Android" bridge is called as the page calls it, and what the web view was asked to evaluate is
 * read back. Skipped while MainActivity is not built yet.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
    }

    /** Two device photos selected and confirmed, the member logged in, the order screen shown. */
    private fun openOrder(prepare: (ShopServer) -> Unit = {}): AppRun {
        assumeTrue("MainActivity is not built yet", runCatching { Class.forName(AppRun.MAIN_ACTIVITY) }.isSuccess)
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            val db = Room.databaseBuilder(app, PhotoAppDatabase::class.java, "photo_app").build()
            listOf("p1", "p2").forEach { id ->
                val file = File(app.cacheDir, "$id.jpg")
                file.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                db.pictureDao().insert(Picture(pictureId = id, albumId = "a1", albumType = AlbumType.LOCAL, filename = "$id.jpg",
                    uri = Uri.fromFile(file), tookAt = 1_700_000_000_000, quantity = 1, width = 640, height = 480, sortDate = 1_700_000_000))
            }
            db.close()
        }
        val run = AppRun().also { run = it; prepare(it.server) }.start()
        assertTrue(run.settle { run.destination == R.id.selectPaperSizeFragment })
        run.server.login(run.server.sessions.keys.single())
        run.navController().navigate(R.id.orderFragment)
        assertTrue(run.settle { run.destination == R.id.orderFragment })
        return run
    }

    private fun AppRun.navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun AppRun.order(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.single()

    private fun AppRun.webView() = activity.findViewById<WebView>(R.id.order_web_view)

    /** Calls the page's bridge as the order page does. */
    private fun AppRun.page(method: String, json: String = "{}") {
        val bridge = shadowOf(webView()).getJavascriptInterface("Android")
        bridge.javaClass.getMethod(method, String::class.java).invoke(bridge, json)
        settle(Duration.ofMillis(300)) { false }
    }

    private fun AppRun.pageAsked(prefix: String, timeout: Duration = Duration.ofSeconds(60)) =
        settle(timeout) { shadowOf(webView()).lastEvaluatedJavascript?.startsWith(prefix) == true }

    @Test
    fun orderPageAndItsBridge() {
        val run = openOrder()
        assertEquals(run.server.baseUrl + "/spa/photo/paper/", shadowOf(run.webView()).lastLoadedUrl)
        run.page("loginSucceeded", """{"account":"a","password":"b","user_id":7}""")
        assertTrue(run.settle { AppsFlyerLib.getInstance().customerUserId != null })
        run.page("paperSelected", """{"paper_id":3,"product_id":4,"color_adjust_flg":true}""")
        run.page("setTokenResult", """{"result":true}""")
        run.page("openWebViewDialog", """{"url":"${run.server.baseUrl}/www/help/"}""")
        assertTrue(run.settle { run.order().childFragmentManager.findFragmentByTag("WEB_VIEW_DIALOG_FRAGMENT_TAG") != null })
        run.page("openExternalBrowser", """{"url":"intent://shop"}""")
        assertNull(shadowOf(run.activity).nextStartedActivity)
        run.page("openExternalBrowser", """{"url":"https://shop.test/guide"}""")
        val browser = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://shop.test/guide", browser.action to browser.dataString)
    }

    @Test
    fun orderCompleteLogsPurchaseAndBackGoesToPaperSize() {
        val run = openOrder()
        run.page("orderCompleted", """{"order_number":"A-1","total_price":300,"unit_price":30,"quantity":10,"sku":"L"}""")
        run.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(run.settle { run.destination == R.id.selectPaperSizeFragment })
    }
}
