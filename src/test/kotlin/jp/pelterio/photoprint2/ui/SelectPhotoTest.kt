/*
 * Runs the photo-selection screen end to end under Robolectric, with the real app, its database
 * and a local server behind AppRun. The abstract base starts each test the same way: grant media
 * permissions, let the test fill the server, start the app, pick a paper size and land on the
 * selection screen. It then offers helpers that read tabs, badges, dialogs and list rows, or act
 * as the user would. Gallery, AuthUtil.issuer and the Google client id system property outlive a
 * single test, so stop and the companion's class hooks reset them. SelectPhotoTest runs without a
 * client id and SelectPhotoGoogleTest with one.
 */
package jp.pelterio.photoprint2.ui

import android.Manifest
import android.accounts.Account
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import androidx.viewpager2.widget.ViewPager2
import photosource.PhotoSource
import app.selectphoto.AlbumItem
import app.selectphoto.PictureItem
import album.AlbumType
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.material.tabs.TabLayout
import env.AppPreferences
import java.time.Duration
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.AppRun
import jp.pelterio.photoprint2.Gallery
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import java.time.LocalDateTime
import java.time.ZoneOffset
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepository
import jp.pelterio.photoprint2.standin.ShopServer
import model.SortOrder
import kotlinx.coroutines.runBlocking
import l7.AuthUtil
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/**
 * The photo-selection screen from MainActivity (paper size chosen through the page's bridge):
 * its tabs and badges, the Google Photos tab against the stand-in server, the media permission,
 * the 1000 limit, next and back. Skipped while MainActivity is not built yet.
 */
abstract class SelectPhotoScreen {
    /**
     * The current test's run, read by stop and dialogTexts. It stays null when the assumption in
     * start throws before the assignment, which is why stop uses a safe call.
     */
    private var run: AppRun? = null

    /**
     * prepare gets the server before AppRun.start is called, so a test's photos, albums and
     * failures are in place before the app makes its first request. With mediaAllowed false no
     * permission is granted, so the app has to ask for it.
     */
    protected fun start(mediaAllowed: Boolean = true, prepare: (ShopServer) -> Unit = {}): AppRun {
        // runCatching turns a missing class into a failed result, and assumeTrue then marks the
        // test skipped rather than failed.
        assumeTrue("MainActivity is not built yet", runCatching { Class.forName(AppRun.MAIN_ACTIVITY) }.isSuccess)
        Gallery.install()
        // Both READ_MEDIA_IMAGES and ACCESS_MEDIA_LOCATION are granted on the shadow application;
        // deniedMediaPermissionShowsTheNotice relies on neither being granted.
        if (mediaAllowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        // The field is set inside also, before start(), so stop still shuts the run down if start
        // or choosePaperSize throws.
        val run = AppRun().also { run = it; prepare(it.server) }.start()
        // Every test therefore begins on selectPhotoFragment.
        run.choosePaperSize()
        return run
    }

    /** Picks a paper size on the paper-size page (through its bridge), which opens the photo selection. */
    protected fun AppRun.choosePaperSize() {
        // The settle result is asserted, so a paper-size page that never appears fails here rather
        // than at the web view lookup.
        assertTrue(settle { destination == R.id.selectPaperSizeFragment })
        // The object the page's script reaches as "Android" is called by reflection, because its
        // class is not referenced from this code.
        val bridge = shadowOf(activity.findViewById<android.webkit.WebView>(R.id.select_size_web_view)).getJavascriptInterface("Android")
        // Calling paperSizeSelected with this JSON (id L, lowest_price 30, image_width_error 800,
        // image_height_error 600) does what the page's script does on a choice.
        bridge.javaClass.getMethod("paperSizeSelected", String::class.java)
            .invoke(bridge, """{"id":"L","lowest_price":30,"image_width_error":800,"image_height_error":600}""")
        assertTrue(settle { destination == R.id.selectPhotoFragment })
    }

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun stop() {
        // issuer is cleared because signInToGoogle sets it, and Gallery.clear drops the photos
        // that tests put in with Gallery.add.
        run?.stop()
        AuthUtil.issuer = null
        Gallery.clear()
    }

    protected fun AppRun.tabs() = activity.findViewById<TabLayout>(R.id.select_photo_tab_layout)
    protected fun AppRun.tabTitles() = tabs().let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }
    /**
     * Returns null when the tab has no badge or its badge is hidden, so badge(n) == null means no
     * count is shown for that tab.
     */
    protected fun AppRun.badge(tab: Int) = tabs().getTabAt(tab)!!.badge?.takeIf { it.isVisible }?.number
    /**
     * single throws unless exactly one SelectPhotoFragment is in the nav host. The "f$index" tag
     * is the one FragmentStateAdapter gives a page whose item id is index. The result is null
     * until the pager has created that page.
     */
    protected fun AppRun.tabFragment(index: Int): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments
            .single { it.javaClass.simpleName == "SelectPhotoFragment" }.childFragmentManager.findFragmentByTag("f$index")

    /**
     * Only the latest dialog counts, and only while it is showing and is an AlertDialog. Anything
     * else gives an empty list. The run!! means start must have been called.
     */
    protected fun dialogTexts() = (ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing) as? AlertDialog)
        ?.let { run!!.texts(it.window!!.decorView) }.orEmpty()

    /** Pictures put in the order, in the app's own database (its Room instance, so the screen's flows see them). */
    protected fun addOrdered(count: Int, type: AlbumType) = runBlocking {
        // The app's own database is read by reflection from the field singletonProvider25 of the
        // application's component, so the inserted rows reach the same Room instance the screen
        // observes.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        val db = (component.javaClass.getField("singletonProvider25").get(component) as Provider<*>).get() as PhotoAppDatabase
        (1..count).forEach {
            // Ids are "<type>-1" to "<type>-count", so addOrdered(2, LOCAL) inserts LOCAL-1 and
            // LOCAL-2. One LOCAL batch and one GOOGLE_PHOTO batch never clash. runBlocking returns
            // only after every insert is done, so the following settle sees them.
            db.pictureDao().insert(Picture(pictureId = "${type.name}-$it", albumId = "a1", albumType = type, filename = "IMG_$it.jpg", uri = Uri.EMPTY,
                tookAt = 1_700_000_000_000, width = 1600, height = 1200, sortDate = 1_700_000_000))
        }
    }

    /** Where the app keeps the photo tabs' state: album type and id, position, grouping and sort. */
    protected fun scrollProperties(): ScrollPropertyRepository {
        // Reads the repository the same way the database is read, through the component field
        // scrollPropertyRepositoryProvider.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        return (component.javaClass.getField("scrollPropertyRepositoryProvider").get(component) as Provider<*>).get() as ScrollPropertyRepository
    }

    /** Signs in to Google as the sign-in activity would answer, the device's account manager handing out the server's tokens. */
    protected fun AppRun.signInToGoogle(email: String) {
        // From now on a token request for an account is answered with the server's access token
        // for that account's name. stop resets this.
        AuthUtil.issuer = { server.accessToken(it.name) }
        // Moves the pager to page 1, the Google tab, so that its fragment and view are created.
        activity.findViewById<ViewPager2>(R.id.select_photo_view_pager).currentItem = 1
        assertTrue(settle { tabFragment(1)?.view != null })
        // Tapping spinner_layout makes the fragment launch the sign-in activity for a result.
        tabFragment(1)!!.requireView().findViewById<View>(R.id.spinner_layout).performClick()
        // Takes the intent that the fragment just started, so the answer can be matched to it.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // The answer carries the account for the email and a success status under the extras
        // "googleSignInAccount" and "googleSignInStatus".
        val answer = Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account(email, "com.google")))
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // Delivers RESULT_OK to whoever started that intent, as if the user had signed in.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, answer)
    }

    /** Noon (UTC) of a day of 2024, as MediaStore's DATE_TAKEN. */
    protected fun taken(month: Int, day: Int) = LocalDateTime.of(2024, month, day, 12, 0).toInstant(ZoneOffset.UTC).toEpochMilli()
    /** The local grid's date headers, top to bottom. */
    protected fun AppRun.dates() = texts().filter { Regex("""2024年\d+月(\d+日)?""").matches(it) }

    /** Draws the screen as the display does each frame (MotionLayout moves its transitions on when drawn). */
    protected fun AppRun.drawn() = activity.window.decorView.let { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }

    /**
     * The Google tab's picture list; tabFragment(1)!! fails if the tab page has not been created
     * yet.
     */
    protected fun AppRun.googleList() = tabFragment(1)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
    /**
     * The adapter's rows as data, whether or not they are laid out, so counts include rows off
     * screen.
     */
    protected fun AppRun.googleRows() = (googleList().adapter as PhotoSource).items
    /** The list's rows of one kind (PictureItem, DateSectionItem, GooglePhotoDisconnectItem). */
    protected fun AppRun.rows(kind: String) = googleRows().filter { it.javaClass.simpleName == kind }
    /**
     * Only picture rows, leaving out date headers and the disconnect row.
     */
    protected fun AppRun.pictureRows() = rows("PictureItem")
    /** Taps the view [viewId] (or the whole row) of the first row of [kind]. */
    protected fun AppRun.tapFirst(kind: String, viewId: Int? = null) {
        // The first row of kind is scrolled into view so the list binds a view holder for it.
        val list = googleList()
        list.scrollToPosition(googleRows().indexOfFirst { it.javaClass.simpleName == kind })
        // The condition is never true, so settle keeps going for the whole second and its result
        // is ignored.
        settle(Duration.ofSeconds(1)) { false }
        // The position is looked up again after the wait because rows may have changed. The !!
        // fails the test if no holder is bound.
        val view = list.findViewHolderForAdapterPosition(googleRows().indexOfFirst { it.javaClass.simpleName == kind })!!.itemView
        (viewId?.let { view.findViewById<View>(it) } ?: view).performClick()
    }
}

/** A screen tall enough for the local grid to lay out every date of a test. */
private const val TALL = "w411dp-h1600dp"

/** The screen without a Google client id: one tab, the media permission, next and back. */
@RunWith(RobolectricTestRunner::class)
class SelectPhotoTest : SelectPhotoScreen() {
    /**
     * This class sets no client id property, so only the local tab exists.
     */
    @Test
    fun onlyTheLocalTabWithoutAGoogleClientId() {
        val run = start()
        assertEquals(listOf("アルバム"), run.tabTitles())
    }

    @Test @Config(qualifiers = TALL)
    fun localPhotosGroupByDayOrMonthInTheChosenOrder() {
        // Three photos: May 1, May 2 and June 10, all at noon UTC in 2024.
        listOf(taken(5, 1), taken(5, 2), taken(6, 10)).forEach { Gallery.add(it) }
        val run = start()
        // By default each day has its own header, newest first.
        assertTrue(run.settle { run.dates() == listOf("2024年6月10日", "2024年5月2日", "2024年5月1日") })
        run.activity.findViewById<View>(R.id.grouping_month_btn).performClick()
        // Grouping by month merges May 1 and May 2 under one header.
        assertTrue(run.settle { run.dates() == listOf("2024年6月", "2024年5月") })
        run.activity.findViewById<View>(R.id.sort_btn).performClick()
        // The sort dialog is shown first; its ascending option is then tapped.
        assertTrue(run.settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.sort_order_asc) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sort_order_asc).performClick()
        // Ascending puts May before June.
        assertTrue(run.settle { run.dates() == listOf("2024年5月", "2024年6月") })
        run.activity.findViewById<View>(R.id.grouping_day_btn).performClick()
        // Going back to day grouping keeps the ascending order.
        assertTrue(run.settle { run.dates() == listOf("2024年5月1日", "2024年5月2日", "2024年6月10日") })
    }

    @Test @Config(qualifiers = TALL)
    fun dateHeaderSelectsAndUnselectsItsGroup() {
        // Two photos 60_000 ms (one minute) apart on June 10 share one header, and May 1 has its
        // own.
        listOf(taken(6, 10), taken(6, 10) + 60_000, taken(5, 1)).forEach { Gallery.add(it) }
        val run = start()
        assertTrue(run.settle { run.dates() == listOf("2024年6月10日", "2024年5月1日") })
        run.clickText("すべて選択")
        // A badge of 2 matches the June 10 group; the header's label then reads "すべて解除".
        assertTrue(run.settle { run.badge(0) == 2 && "すべて解除" in run.texts() })
        run.clickText("すべて解除")
        // Unselecting hides the badge and gives the header back its select label.
        assertTrue(run.settle { run.badge(0) == null && "すべて解除" !in run.texts() })
    }

    @Test @Config(qualifiers = TALL)
    fun selectingPastTheLimitOnTheLocalTabShowsTheLimitDialog() {
        listOf(taken(6, 10), taken(6, 10) + 60_000).forEach { Gallery.add(it) }
        val run = start()
        // With 999 already in the order, the two-photo group would make 1001, one past the 1000
        // limit.
        addOrdered(999, AlbumType.LOCAL)
        // Badge 999 shows the inserted rows have reached the screen before the select-all.
        assertTrue(run.settle { run.dates().isNotEmpty() && run.badge(0) == 999 })
        run.clickText("すべて選択")
        assertTrue(run.settle { "選択できる写真の上限を超えました。" in dialogTexts() })
    }

    /** The local grid's picture cells, top to bottom, as their click nodes. */
    private fun AppRun.cells(): List<SemanticsNode> {
        // Walks the whole view tree and collects every ViewRootForTest, the views that host
        // Compose content.
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // Flattens a semantics tree depth first, parent before children.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // The unmerged tree keeps each cell's own node. A cell is a node that has both a Selected
        // state and an OnClick action.
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.Selected) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    @Test @Config(qualifiers = TALL)
    fun aPickedAlbumFiltersTheGrid() {
        // The second argument puts the photos in albums: one in Camera and two in Trip.
        Gallery.add(taken(5, 1), "Camera"); Gallery.add(taken(6, 10), "Trip"); Gallery.add(taken(6, 11), "Trip")
        val run = start()
        // The label the album header shows while no album is picked.
        val all = run.activity.getString(R.string.default_album_text)
        val buttons = run.activity.findViewById<View>(R.id.button_area)
        // All three photos show before an album is picked.
        assertTrue(run.settle { run.cells().size == 3 && all in run.texts() })
        // The album's name opens the album list over the grid; the buttons below make way.
        run.clickText(all)
        // The album list opens and hides the button area.
        assertTrue(run.settle { "Camera" in run.texts() && "Trip" in run.texts() && buttons.visibility == View.GONE })
        run.clickText("Trip")
        // After Trip is picked, only its two photos show, the list closes and the buttons come
        // back.
        assertTrue(run.settle { run.cells().size == 2 && "Trip" in run.texts() && "Camera" !in run.texts() && buttons.visibility == View.VISIBLE })
    }

    @Test
    fun switchingTheViewModeResumesPausedImageLoads() {
        Gallery.add(taken(6, 10))
        val run = start()
        assertTrue(run.settle { run.cells().size == 1 })
        // The test pauses image requests itself; the mode switch must resume them.
        val glide = com.bumptech.glide.Glide.with(run.activity.applicationContext).apply { pauseRequests() }
        run.activity.findViewById<View>(R.id.expansion_text_button).performClick()
        assertTrue(run.settle { !glide.isPaused })
    }

    /** Opens the viewer on the grid's cell [index], in the expanded view. */
    private fun AppRun.openViewerAt(index: Int) {
        // The viewer opens from the expanded view, so the mode is switched first.
        activity.findViewById<View>(R.id.expansion_text_button).performClick()
        // One second for the switch to finish before the cells are read.
        settle(Duration.ofSeconds(1)) { false }
        // index counts cells in the order cells returns them. The OnClick action is invoked
        // directly, just as a tap would be.
        cells()[index].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(settle { destination == R.id.viewPhotoFragment })
    }

    /** Whether the viewer's current page shows its photo. */
    private fun shown(pager: ViewPager2) = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
        ?.itemView?.findViewById<android.widget.ImageView>(R.id.photo_view)?.drawable != null

    @Test @Config(qualifiers = TALL)
    fun viewerShowsThePhotoFullSizeStepsAndSelects() {
        // Three photos, so the viewer has three pages.
        listOf(taken(6, 10), taken(5, 2), taken(5, 1)).forEach { Gallery.add(it) }
        val run = start()
        assertTrue(run.settle { run.cells().size == 3 })
        run.openViewerAt(1)
        val pager = run.activity.findViewById<ViewPager2>(R.id.view_pager)
        // The tapped photo (the second) shows, full size, on its page.
        assertTrue(run.settle { pager.adapter?.itemCount == 3 && pager.currentItem == 1 && shown(pager) })
        run.activity.findViewById<View>(R.id.next_button).performClick()
        assertTrue(run.settle { pager.currentItem == 2 })
        run.activity.findViewById<View>(R.id.previous_button).performClick()
        assertTrue(run.settle { pager.currentItem == 1 })
        val select = run.activity.findViewById<android.widget.TextView>(R.id.select_button)
        val (selectText, unselectText) = run.activity.getString(R.string.select_photo_button_text) to run.activity.getString(R.string.unselect_photo_button_text)
        assertTrue(run.settle { select.text == selectText })
        select.performClick()
        // The button's text follows the current page's selection.
        assertTrue(run.settle { select.text == unselectText })
        run.activity.findViewById<View>(R.id.next_button).performClick()
        // Page 2 was never selected, so its button reads select.
        assertTrue(run.settle { pager.currentItem == 2 && select.text == selectText })
        run.activity.findViewById<View>(R.id.previous_button).performClick()
        // Back on page 1, the earlier selection is still there.
        assertTrue(run.settle { select.text == unselectText })
        select.performClick()
        assertTrue(run.settle { select.text == selectText })
        // Three taps on page 1 (select, unselect, select) leave it selected. That is why the badge
        // reads 1 after going back.
        select.performClick()
        run.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(run.settle { run.destination == R.id.selectPhotoFragment && run.badge(0) == 1 })
    }

    @Test @Config(qualifiers = TALL)
    fun viewerPagesComeBackWithTheProcess() {
        listOf(taken(6, 10), taken(5, 2)).forEach { Gallery.add(it) }
        val run = start()
        assertTrue(run.settle { run.cells().size == 2 })
        run.openViewerAt(0)
        // The fragment manager restores the viewer's pages, which load their photos again.
        val saved = Bundle().also { run.controller.pause().stop().saveInstanceState(it).destroy() }
        // A new activity of the same class is created from that bundle and replaces the run's
        // controller.
        run.controller = Robolectric.buildActivity(run.activity.javaClass).setup(saved)
        val pager = run.activity.findViewById<ViewPager2>(R.id.view_pager)
        assertTrue(run.settle { pager.currentItem == 0 && shown(pager) })
        run.activity.findViewById<View>(R.id.next_button).performClick()
        assertTrue(run.settle { pager.currentItem == 1 && shown(pager) })
    }

    @Test
    fun theExpansionButtonReadsBackToSelectingWhileExpanding() {
        val run = start()
        val button = run.activity.findViewById<android.widget.TextView>(R.id.expansion_text_button)
        // The button starts in selecting mode and shows "拡大".
        assertEquals("拡大", button.text)
        button.performClick()
        assertTrue(run.settle { button.text == "選択に戻る" })
        button.performClick()
        assertTrue(run.settle { button.text == "拡大" })
    }

    @Test
    fun deniedMediaPermissionShowsTheNotice() {
        val run = start(mediaAllowed = false)
        // No permission was granted in start, so the app has requested one. This is that request.
        val request = shadowOf(run.activity).lastRequestedPermission
        // Every requested permission is answered as denied, with an array the same size as the
        // request.
        run.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertTrue(run.settle { dialogTexts().any { "写真へのアクセスが拒否されました" in it } })
    }

    @Test
    fun nextNeedsASelectionAndBackGoesToPaperSize() {
        val run = start()
        val next = run.activity.findViewById<View>(R.id.next_btn)
        // Nothing selected: the button is off.
        assertTrue(run.settle { !next.isEnabled })
        // One ordered picture is enough to enable next.
        addOrdered(1, AlbumType.LOCAL)
        assertTrue(run.settle { next.isEnabled })
        next.performClick()
        assertTrue(run.settle { run.destination == R.id.confirmSelectPhotoFragment })
        run.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(run.settle { run.destination == R.id.selectPhotoFragment })
        // The second back leaves the selection screen for the paper-size page.
        run.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(run.settle { run.destination == R.id.selectPaperSizeFragment })
    }
}

/** The screen with a Google client id set (before the app starts): the Google Photos tab against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SelectPhotoGoogleTest : SelectPhotoScreen() {
    /** Starts with the server's photo library holding only what [photos] puts in it. */
    private fun startWith(photos: (ShopServer) -> Unit) = start { it.mediaItems.clear(); it.albums.clear(); photos(it) }

    /**
     * The property is set before any test in this class starts the app, and cleared afterwards so
     * other classes run without a Google tab.
     */
    companion object {
        @JvmStatic @BeforeClass fun clientId() { System.setProperty(AppPreferences.GOOGLE_CLIENT_ID_PROPERTY, "photoprint2.apps.googleusercontent.com") }
        @JvmStatic @AfterClass fun noClientId() { System.clearProperty(AppPreferences.GOOGLE_CLIENT_ID_PROPERTY) }
    }

    @Test
    fun googleTabWithClientIdAndBadgesCountTheSelection() {
        val run = start()
        assertEquals(listOf("アルバム", "Googleフォト"), run.tabTitles())
        addOrdered(2, AlbumType.LOCAL)
        addOrdered(1, AlbumType.GOOGLE_PHOTO)
        // Each tab counts only its own type: 2 local and 1 Google photo.
        assertTrue(run.settle { run.badge(0) == 2 && run.badge(1) == 1 })
    }

    @Test
    fun googlePhotosSignInListsPhotosAndTapSelects() {
        val run = startWith { server ->
            val album = server.addAlbum("Trip")
            // "1$it" gives creation times of 10:00, 11:00 and 12:00 UTC on May 1, so all three
            // fall on one day.
            repeat(3) { server.addPhoto(album, 1600, 1200, creationTime = "2024-05-01T1$it:00:00Z") }
        }
        run.signInToGoogle("user@gmail.test")
        assertTrue(run.settle { run.pictureRows().size == 3 })
        // Albums and media items were both fetched from the server.
        assertTrue(run.server.requests.any { it.endsWith("/v1/albums") } && run.server.requests.any { it.endsWith("/v1/mediaItems:search") })
        run.settle(Duration.ofSeconds(1)) { false }
        run.tapFirst("PictureItem", R.id.picture_image)
        assertTrue(run.settle { run.badge(1) == 1 })
        // The date header selects the rest of its day's pictures.
        run.tapFirst("DateSectionItem", R.id.toggle_select_all)
        // The day's other two pictures are added to the one already tapped, making 3.
        assertTrue(run.settle { run.badge(1) == 3 })
    }

    @Test
    fun aTapMarksAGooglePhotoAndASecondTapUnmarksIt() {
        // Two photos that belong to no album.
        val run = startWith { server -> repeat(2) { server.addPhoto(null, 1600, 1200) } }
        run.signInToGoogle("user@gmail.test")
        assertTrue(run.settle { run.pictureRows().size == 2 })
        run.settle(Duration.ofSeconds(1)) { false }
        run.tapFirst("PictureItem", R.id.picture_image)
        assertTrue(run.settle { run.badge(1) == 1 && run.firstPictureMarked() })
        run.tapFirst("PictureItem", R.id.picture_image)
        // A second tap on the same picture clears the badge and the mark.
        assertTrue(run.settle { run.badge(1) == null && !run.firstPictureMarked() })
    }

    /** The first picture row of the Google list shows its selection mark. */
    private fun AppRun.firstPictureMarked() = googleList().findViewHolderForAdapterPosition(googleRows().indexOfFirst { it.javaClass.simpleName == "PictureItem" })
        ?.itemView?.findViewById<View>(R.id.picture_selected)?.visibility == View.VISIBLE

    @Test
    fun albumsFromTheServerFillTheHeaderAndTheTappedAlbumIsShown() {
        // Trip holds one photo and Family holds two, so all three show before an album is picked.
        val run = startWith { server ->
            server.addPhoto(server.addAlbum("Trip"), 1600, 1200)
            server.addAlbum("Family").let { family -> repeat(2) { server.addPhoto(family, 1600, 1200) } }
        }
        run.signInToGoogle("user@gmail.test")
        assertTrue(run.settle { run.pictureRows().size == 3 })
        val view = run.tabFragment(1)!!.requireView()
        val albums = view.findViewById<RecyclerView>(R.id.album_list)
        // "全て" comes first, followed by the server's albums in the order they were added.
        assertTrue(run.settle { (albums.adapter as PhotoSource).items.mapNotNull { (it as? AlbumItem)?.album?.name } == listOf("全て", "Trip", "Family") })
        view.findViewById<View>(R.id.title_text).performClick()
        // drawn runs on every poll so the list's transition keeps moving until position 3 is
        // bound.
        assertTrue(run.settle { run.drawn(); albums.findViewHolderForAdapterPosition(3) != null })
        albums.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The title confirms that the row at position 3 was Family.
        assertTrue(run.settle { run.drawn(); run.pictureRows().size == 2 && view.findViewById<android.widget.TextView>(R.id.title_text).text == "Family" })
    }

    @Test
    fun theTabKeepsItsAlbumAndSortAfterTheScreenIsLeft() {
        val run = startWith { server ->
            server.addPhoto(server.addAlbum("Trip"), 1600, 1200)
            server.addAlbum("Family").let { family -> repeat(2) { server.addPhoto(family, 1600, 1200) } }
        }
        // The tab was last left showing the oldest first.
        scrollProperties().saveSortOrder(SortOrder.ASC)
        run.signInToGoogle("user@gmail.test")
        assertTrue(run.settle { run.shownIds() == listOf("item-1", "item-2", "item-3") })
        val view = run.tabFragment(1)!!.requireView()
        view.findViewById<View>(R.id.title_text).performClick()
        val albums = view.findViewById<RecyclerView>(R.id.album_list)
        assertTrue(run.settle { run.drawn(); albums.findViewHolderForAdapterPosition(3) != null })
        albums.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertTrue(run.settle { run.drawn(); run.shownIds() == listOf("item-2", "item-3") })
        run.activity.onBackPressedDispatcher.onBackPressed()
        // Back goes to the paper-size page, and choosing a size comes back to the selection
        // screen.
        run.choosePaperSize()
        // On return the tab still shows Family, in ascending order.
        assertTrue(run.settle { run.tabFragment(1)?.view != null && run.shownIds() == listOf("item-2", "item-3") })
    }

    /** The pictures the Google list shows, in order. */
    private fun AppRun.shownIds() = pictureRows().map { (it as PictureItem).picture.pictureId }

    @Test
    fun disconnectSignsOutAndDeletesTheGoogleData() {
        val run = startWith { server ->
            server.addPhoto(server.addAlbum("Trip"), 1600, 1200)
        }
        // One Google picture in the order, so the Google badge shows before the disconnect.
        addOrdered(1, AlbumType.GOOGLE_PHOTO)
        run.signInToGoogle("user@gmail.test")
        assertTrue(run.settle { run.rows("GooglePhotoDisconnectItem").isNotEmpty() })
        run.tapFirst("GooglePhotoDisconnectItem")
        assertTrue(run.settle { "Googleフォトとの連携を解除しますか？" in dialogTexts() })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The Google rows and the Google selection are both gone.
        assertTrue(run.settle { run.pictureRows().isEmpty() && run.badge(1) == null })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val run = startWith { server ->
            repeat(120) { server.addPhoto(null, 1600, 1200) }
        }
        run.signInToGoogle("user@gmail.test")
        // The first page shows only 100 of the 120 photos.
        assertTrue(run.settle { run.pictureRows().size == 100 })
        // The first page's load ends just after its rows show; a scroll before that asks for no next page.
        run.settle(Duration.ofSeconds(1)) { false }
        // Scrolls far past the end so the list reaches its last row.
        run.googleList().scrollBy(0, 1_000_000)
        // The next page adds the remaining 20.
        assertTrue(run.settle { run.pictureRows().size == 120 })
    }

    @Test
    fun theScreenOpensOnTheTabLastUsed() {
        // Saved from prepare, before the app starts, so the screen reads it on opening.
        val run = start { scrollProperties().saveSelectAlbumType(AlbumType.GOOGLE_PHOTO) }
        assertTrue(run.settle { run.activity.findViewById<ViewPager2>(R.id.select_photo_view_pager).currentItem == 1 })
    }

    @Test
    fun dailyQuotaSendsTheNextVisitToTheGallery() {
        val run = startWith { server ->
            server.addPhoto(server.addAlbum("Trip"), 1600, 1200)
            // The next media search is answered with 429 and the daily-quota message.
            server.failNext("/v1/mediaItems:search", 429, "Quota exceeded for quota metric ApiCallsPerProjectPerDay")
        }
        val scroll = scrollProperties()
        // Leaving the local tab saves its state (LOCAL); only then is the Google tab marked as the one last used
        scroll.saveSelectAlbumType(AlbumType.GOOGLE_PHOTO)
        run.activity.findViewById<ViewPager2>(R.id.select_photo_view_pager).currentItem = 1
        // Switching tabs stored LOCAL over the value saved just before.
        assertTrue(run.settle { scroll.selectAlbumType == AlbumType.LOCAL })
        // Saved again so that the later change back to LOCAL can only come from the quota error.
        scroll.saveSelectAlbumType(AlbumType.GOOGLE_PHOTO)
        run.signInToGoogle("user@gmail.test")
        assertTrue(run.settle { run.server.requests.any { it.endsWith("/v1/mediaItems:search") } && scroll.selectAlbumType == AlbumType.LOCAL })
        // The quota error is not swallowed: its message shows
        val quota = listOf(R.string.error_quota_limit_today, R.string.error_quota_limit_tomorrow).map { run.activity.getString(it) }
        // No rows show, and the dialog carries one of the two quota messages.
        assertTrue(run.pictureRows().isEmpty() && dialogTexts().any { it in quota })
    }

    @Test
    fun aQuotaAnswerForTheViewersImageRaisesTheQuotaError() {
        val run = startWith { server ->
            server.addPhoto(server.addAlbum("Trip"), 1600, 1200)
            // The viewer's image (800 px) is answered with the daily quota error.
            server.failNext("=w800-h800", 429, "Quota exceeded for quota metric ApiCallsPerProjectPerDay")
        }
        run.signInToGoogle("user@gmail.test")
        assertTrue(run.settle { run.pictureRows().size == 1 })
        // Expanded view, so tapping a picture opens the viewer.
        run.activity.findViewById<View>(R.id.expansion_text_button).performClick()
        run.settle(Duration.ofSeconds(1)) { false }
        run.tapFirst("PictureItem", R.id.picture_image)
        assertTrue(run.settle { run.destination == R.id.viewPhotoFragment })
        val quota = listOf(R.string.error_quota_limit_today, R.string.error_quota_limit_tomorrow).map { run.activity.getString(it) }
        // The quota message shows, and the next visit to the selection opens the gallery.
        assertTrue(run.settle { dialogTexts().any { it in quota } && scrollProperties().selectAlbumType == AlbumType.LOCAL })
        // Confirms that the failing request really was the viewer's image.
        assertTrue(run.server.requests.any { it.contains("=w800-h800") })
    }

    @Test
    fun selectingPastTheLimitShowsTheLimitDialog() {
        val run = startWith { server ->
            server.addPhoto(server.addAlbum("Trip"), 1600, 1200)
        }
        // The local pictures alone fill the 1000 limit, so any Google pick goes past it.
        addOrdered(1000, AlbumType.LOCAL)
        run.signInToGoogle("user@gmail.test")
        assertTrue(run.settle { run.pictureRows().size == 1 })
        run.settle(Duration.ofSeconds(1)) { false }
        run.tapFirst("PictureItem", R.id.picture_image)
        // The limit counts local and Google pictures together.
        assertTrue(run.settle { "選択できる写真の上限を超えました。" in dialogTexts() })
    }
}
