/*
 * Drives the app under Robolectric from launch, using AppRun and its ShopServer, through the
 * splash, the paper-size web page, error and timeout handling, dialogs, the side drawer and the
 * notification permission flow. Each test calls start, which lets the test set up the server
 * before AppRun.start, and usually reachPaperSize before it acts. The run field holds the current
 * run so stop in @After can tear it down. Screens change asynchronously, so the helpers poll with
 * settle instead of checking once. WebView bridges are reached through the shadow's registered
 * JavaScript interface, and their methods are invoked by name as the page would call them.
 */
package jp.pelterio.photoprint2.ui

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.webkit.WebView
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import album.AlbumType
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.picture.Picture
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import java.time.Duration
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.AppRun
import jp.pelterio.photoprint2.standin.ShopServer
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The splash and the paper-size screen, from MainActivity against the stand-in shop server. The
 * page's "Android" bridge is called as the paper-size page calls it. Skipped while MainActivity is
 * not built yet.
 */
@RunWith(RobolectricTestRunner::class)
class SplashPaperSizeTest {
    /**
     * Holds the run a test started so stop can tear it down even when an assertion fails midway;
     * it stays null when start was skipped before creating one.
     */
    private var run: AppRun? = null

    private fun start(prepare: (ShopServer) -> Unit = {}): AppRun {
        // assumeTrue makes JUnit skip the test, not fail it, when the class named by
        // AppRun.MAIN_ACTIVITY cannot be loaded.
        assumeTrue("MainActivity is not built yet", runCatching { Class.forName(AppRun.MAIN_ACTIVITY) }.isSuccess)
        // prepare runs on the server before start, so failures, delays or version settings queued
        // there are in place for the very first request the splash makes.
        return AppRun().also { run = it; prepare(it.server) }.start()
    }

    @After
    fun stop() {
        // The ?. skips teardown when start was skipped before assigning run.
        run?.stop()
    }

    /**
     * settle returns whether its condition held in time, so the test fails here if the paper-size
     * destination is never reached.
     */
    private fun AppRun.reachPaperSize() = assertTrue(settle { destination == R.id.selectPaperSizeFragment })

    /**
     * Only a dialog that is still showing counts, so a dismissed one reads as null; the as? cast
     * also gives null when the latest dialog is not an AlertDialog.
     */
    private fun dialog(): AlertDialog? = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing) as? AlertDialog

    /**
     * The text must equal one of the texts collected from the dialog's decor view. Being part of a
     * longer one is not enough. The 70-second wait leaves room for paths that include a slow
     * request.
     */
    private fun AppRun.dialogShowing(text: String) = settle(Duration.ofSeconds(70)) { dialog()?.let { text in texts(it.window!!.decorView) } == true }

    private fun AppRun.webView() = activity.findViewById<WebView>(R.id.select_size_web_view)

    private fun AppRun.choosePaperSize(id: String) {
        // The paper-size page reaches the app through the object registered under the name
        // "Android", and the shadow returns that object so it can be called directly.
        val bridge = shadowOf(webView()).getJavascriptInterface("Android")
        // The method is found by name through reflection on the bridge's runtime class. The JSON
        // carries the chosen id plus a price and width/height thresholds; for example, id "L"
        // gives {"id":"L","lowest_price":30,...}.
        bridge.javaClass.getMethod("paperSizeSelected", String::class.java)
            .invoke(bridge, """{"id":"$id","lowest_price":30,"image_width_error":800,"image_height_error":600}""")
    }

    private fun AppRun.openSideMenu() {
        // With animate false the drawer opens at once, without a slide.
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        // A condition that never holds makes settle run its full two seconds, giving the menu's
        // loading time to finish.
        settle(Duration.ofSeconds(2)) { false }
    }

    /**
     * The cast throws if nav_host_fragment holds anything other than a NavHostFragment.
     */
    private fun AppRun.navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test
    fun splashLoadsStartupInfoThenShowsPaperSizePage() {
        val run = start()
        run.reachPaperSize()
        // The splash must have asked for its startup info at some point before the paper-size
        // screen.
        assertTrue(run.server.requests.any { it.endsWith("/photo/sp_startup") })
        // The paper-size WebView's last loaded URL must be exactly the server base followed by
        // /spa/photo/size/.
        assertEquals(run.server.baseUrl + "/spa/photo/size/", shadowOf(run.webView()).lastLoadedUrl)
    }

    @Test
    fun injectedViewModelFetchesTheCartTokenFromTheServer() {
        val run = start()
        run.reachPaperSize()
        // The /init request can come after the screen is reached, so it is polled for rather than
        // checked once.
        assertTrue(run.settle { run.server.requests.any { it.endsWith("/init") } })
    }

    /** The full-window error screen (MainActivity.showError) in place of the screens. */
    private fun AppRun.errorScreenShown() = texts().any { it.startsWith("エラーが発生しました。アプリを再起動しても") }

    @Test
    fun splashServerErrorShowsTheErrorScreen() {
        // failNext answers only the next startup request with a 500, queued before the splash
        // sends it.
        val run = start { it.failNext("/photo/sp_startup", 500) }
        assertTrue(run.settle { run.errorScreenShown() })
        assertEquals(null, dialog())
        // The error screen replaces the layout, so nav_host_fragment is no longer in the view tree
        // at all.
        assertTrue(run.activity.findViewById<View>(R.id.nav_host_fragment) == null)
    }

    @Test
    fun splashTimeoutLoadsAgainByItself() {
        // Delaying the /init answer by 35 seconds makes the splash give up and load again. The
        // 70-second wait covers both attempts.
        val run = start { it.delayNext("/init", 35_000) }
        assertTrue(run.settle(Duration.ofSeconds(70)) { run.destination == R.id.selectPaperSizeFragment })
        // Exactly two /init requests, the slow one and the retry, with no third attempt and no
        // error shown.
        assertEquals(2, run.server.requests.count { it.endsWith("/init") })
        assertEquals(null, dialog())
        assertTrue(!run.errorScreenShown())
    }

    @Test
    fun splashHasNoUpButtonAndThePaperSizeScreenItsMenuButton() {
        // A 3-second delay on startup keeps the splash on screen long enough to inspect its
        // toolbar.
        val run = start { it.delayNext("/photo/sp_startup", 3_000) }
        val toolbar = run.activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // single() throws unless the nav host holds exactly one child fragment, which must be the
        // splash with its view created.
        val splash = run.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single()
        assertTrue(splash is jp.pelterio.photoprint2.ui.splash.SplashFragment && splash.view != null)
        // No navigation icon on the splash; once the paper-size screen shows, its menu button sets
        // one.
        assertEquals(null, toolbar.navigationIcon)
        run.reachPaperSize()
        assertTrue(toolbar.navigationIcon != null)
    }

    @Test
    fun needUpgradeShowsUpdateNotice() {
        // A minimum version of 1000 makes the app count as outdated, so the splash shows the
        // update notice and stays the destination.
        val run = start { it.minAppVersion = 1000 }
        assertTrue(run.dialogShowing("新しいバージョンに更新してください。"))
        assertEquals(R.id.splashFragment, run.destination)
    }

    @Test
    fun paperSizeErrorShowsDialogWithOkOnly() {
        val run = start()
        run.reachPaperSize()
        // back in the app, the cart answers the login and token checks with errors
        run.server.failNext("/auth/state", 500)
        run.server.failNext("/init", 500)
        // Pausing and resuming the activity makes the screen run its login and token checks again,
        // which now meet the two queued 500s.
        run.controller.pause().resume()
        assertTrue(run.dialogShowing("エラー"))
        assertEquals("OK", dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        // Only the positive button may be visible; the negative one must be hidden.
        assertTrue(dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).visibility != View.VISIBLE)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After OK the dialog must close within two seconds while the paper-size screen stays.
        assertTrue(run.settle(Duration.ofSeconds(2)) { dialog() == null })
        assertEquals(R.id.selectPaperSizeFragment, run.destination)
    }

    @Test
    fun pageChoosingPaperSizeGoesToPhotoSelection() {
        val run = start()
        run.reachPaperSize()
        run.choosePaperSize("L")
        assertTrue(run.settle { run.destination == R.id.selectPhotoFragment })
    }

    /** A Google Photos picture already selected, as a previous order left it in the app's database. */
    private fun selectPicture() = runBlocking {
        // Uses the same database name the app opens, "photo_app", so the row is there when the app
        // reads it. It is closed so the app's own instance is the only open one.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PhotoAppDatabase::class.java, "photo_app").build()
        db.pictureDao().insert(Picture(pictureId = "p1", albumId = "a1", albumType = AlbumType.GOOGLE_PHOTO, filename = "IMG_1.jpg",
            uri = Uri.EMPTY, tookAt = 1_700_000_000_000, quantity = 1, width = 640, height = 480, sortDate = 1_700_000_000))
        db.close()
    }

    private fun AppRun.openRestartDialog(): Dialog {
        // The restart button appears only after the app has found the previously selected picture.
        assertTrue(settle { activity.findViewById<View>(R.id.restart_order_button)?.isShown == true })
        (activity.findViewById<View>(R.id.restart_order_button).parent as View).performClick()
        // A full second with no early exit lets the dialog be built and shown before it is read.
        settle(Duration.ofSeconds(1)) { false }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun changingSizeWithPicturesSelectedAsksFirst() {
        // This test also needs the confirm screen's dialog listener class, and it is skipped when
        // that class cannot be loaded.
        assumeTrue("the confirm screen's dialog listener is not built yet",
            runCatching { Class.forName("app.confirmphoto.ConfirmDialogClickListener2") }.isSuccess)
        val run = start { selectPicture() }
        run.reachPaperSize()
        // Waiting for the restart button makes sure the stored picture has been loaded, so
        // choosing a new size counts as a change to an existing selection.
        assertTrue(run.settle { run.activity.findViewById<View>(R.id.restart_order_button)?.isShown == true })
        run.choosePaperSize("2L")
        assertTrue(run.dialogShowing("トリミングとアップロード済みの情報がクリアされます。選択済みの写真はそのまま残ります。用紙サイズを変更しますか？"))
        // Until the change is confirmed, the app stays on the paper-size screen.
        assertEquals(R.id.selectPaperSizeFragment, run.destination)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(run.settle { run.destination == R.id.selectPhotoFragment })
    }

    @Test
    fun restartDialogResumesTheOrder() {
        val run = start { selectPicture() }
        run.reachPaperSize()
        run.openRestartDialog().findViewById<View>(R.id.restart_dialog_resume_button).performClick()
        // Resuming must land on the confirm screen with exactly the one picture that selectPicture
        // stored.
        assertTrue(run.settle { run.destination == R.id.confirmSelectPhotoFragment &&
            run.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 1 })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring: the labels' lines
    fun restartDialogClearsEverything() {
        val run = start { selectPicture() }
        run.reachPaperSize()
        val dialog = run.openRestartDialog()
        for (button in listOf(R.id.restart_dialog_resume_button, R.id.restart_dialog_clear_button)) {
            assertEquals(1, dialog.findViewById<android.widget.Button>(button).lineCount) // each label whole, on one line
        }
        dialog.findViewById<View>(R.id.restart_dialog_clear_button).performClick()
        // Clearing drops the stored order, so the restart button is no longer shown.
        assertTrue(run.settle { run.activity.findViewById<View>(R.id.restart_order_button)?.isShown == false })
    }

    @Test
    fun sideMenuShowsEntriesAndOpensLinkInCommonWebView() {
        val run = start()
        run.reachPaperSize()
        run.openSideMenu()
        val texts = run.texts()
        // On failure the message lists every collected text. The version only has to appear inside
        // some text, not be a whole text.
        assertTrue(texts.toString(), texts.containsAll(listOf("ログイン", "お知らせ", "利用規約")) && texts.any { "1.4.23" in it })
        // Regex.matches needs the whole text to fit the month/day(weekday) form, so longer texts
        // that contain a date do not count.
        assertEquals(texts.toString(), 2, texts.count { Regex("""\d+月\d+日\(\w+\)""").matches(it) }) // the server's shipment dates
        run.clickText("お知らせ")
        assertTrue(run.settle { run.destination == R.id.commonWebViewFragment })
        // The link reaches the web-view screen as its "url" navigation argument, the server base
        // plus the notice path.
        assertEquals(run.server.baseUrl + "/www/webview/print2/information/",
            run.navController().currentBackStackEntry?.arguments?.getString("url"))
    }

    @Test
    fun sideMenuShowsMemberPointsAndLogsOut() {
        val run = start()
        run.reachPaperSize()
        // the screen's own login check on resume is answered first (a late "not logged in" would stand over the menu's)
        assertTrue(run.settle { run.server.requests.any { it.endsWith("/auth/state") } })
        // One more second lets the answer to that login check arrive before the session is
        // changed.
        run.settle(Duration.ofSeconds(1)) { false }
        // single() throws unless exactly one session exists. That session is marked as logged in
        // with 120 points.
        run.server.login(run.server.sessions.keys.single(), point = 120)
        shadowOf(run.activity).clickMenuItem(android.R.id.home) // the toolbar's menu button: loads login state and points
        run.activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false) // no slide under Robolectric
        // "120pt" must be a whole text of its own; "in" checks list membership, not a substring.
        assertTrue(run.settle { "120pt" in run.texts() && "ログアウト" in run.texts() })
        run.clickText("ログアウト")
        // Logging out must send /auth/logout and bring back the login entry.
        assertTrue(run.settle { run.server.requests.any { it.endsWith("/auth/logout") } && "ログイン" in run.texts() })
    }

    /** The new-notice badge (an image without semantics) shows while the state's information is unchecked. */
    @Test
    fun sideMenuNoticeBadgeGoesOnceTheNoticeIsRead() {
        val run = start()
        run.reachPaperSize()
        // The badge counts as shown while isCheckedInfo is false. This only works while the nav
        // host's single child is the paper-size fragment.
        fun badge() = !((run.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
            .fragments.single() as SelectPaperSizeFragment).viewModel.state.value.isCheckedInfo
        run.openSideMenu()
        assertTrue(run.settle { badge() })
        run.clickText("お知らせ")
        assertTrue(run.settle { run.destination == R.id.commonWebViewFragment })
        val bridge = shadowOf(run.activity.findViewById<WebView>(R.id.common_web_view)).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("viewPage", String::class.java) // the notice page, loaded, tells the app
            .invoke(bridge, """{"title":"","url":"${run.server.baseUrl}/www/webview/print2/information/"}""")
        // Going back returns to the paper-size screen, where the drawer is opened again to read
        // the badge state.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.openSideMenu()
        assertTrue(run.settle { run.destination == R.id.selectPaperSizeFragment && !badge() })
    }

    @Test
    fun sideMenuOpensLicencesAndRelatedAppStorePage() {
        val run = start()
        run.reachPaperSize()
        run.openSideMenu()
        run.clickText("ライセンス")
        // The license entry starts the OSS licenses activity from Play services.
        assertTrue(run.settle { shadowOf(run.activity).nextStartedActivity?.component?.className ==
            "com.google.android.gms.oss.licenses.OssLicensesMenuActivity" })
        run.clickText("フォトブック")
        // nextStartedActivity removes the intent it returns, so this call sees the intent started
        // after the license one.
        assertEquals("market://details?id=jp.pelterio.PhotoBook", shadowOf(run.activity).nextStartedActivity?.data.toString())
    }

    @Test
    fun notificationPermissionIsAskedOnce() {
        permission.NotificationPermissionRequester.requested = false // another test of this process may have asked
        val run = start()
        run.reachPaperSize()
        // lastRequestedPermission is null when nothing was asked, and the check guards against
        // that.
        val asked = shadowOf(run.activity).lastRequestedPermission
        assertTrue(asked != null && Manifest.permission.POST_NOTIFICATIONS in asked.requestedPermissions)
    }

    @Test
    fun notificationRationaleDialogComesBeforeTheRequest() {
        permission.NotificationPermissionRequester.requested = false
        // The rationale flag is set on the package manager before launch, so the app sees it when
        // it first decides whether to ask.
        val run = start { shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true) }
        run.reachPaperSize()
        assertTrue(run.dialogShowing("アップロードの状況をお知らせするため、通知を許可してください。"))
        // While the rationale dialog shows, no permission request has been made yet.
        assertEquals(null, shadowOf(run.activity).lastRequestedPermission)
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Only after the positive button does the app request POST_NOTIFICATIONS.
        assertTrue(run.settle { shadowOf(run.activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.POST_NOTIFICATIONS) == true })
    }
}
