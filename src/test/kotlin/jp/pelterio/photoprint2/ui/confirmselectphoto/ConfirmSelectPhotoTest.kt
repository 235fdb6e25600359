/*
 * Drives the photo confirm screen end to end through the real activity, database and navigation,
 * checking quantities, totals, alerts, print options, the tutorial and scrolling. `start` does the
 * shared setup in a fixed order: it picks a paper size through the page's bridge, writes the
 * pictures and their JPEG files, then navigates to the screen. The view helpers read rows from the
 * live RecyclerView, so each assertion waits in `settle` until the asynchronous UI has caught up.
 * `run` holds the app for the current test so `stop` can shut it down after each one.
 */
package jp.pelterio.photoprint2.ui.confirmselectphoto

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import album.AlbumType
import java.io.File
import java.time.Duration
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.AppRun
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.db.picture.PictureTrimming
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.text.Spannable
import android.text.style.URLSpan
import android.view.MotionEvent
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.request.SingleRequest
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The confirm screen from MainActivity against the stand-in shop, after choosing the paper size on its page and with
 * pictures selected (in the app's database, as the photo selection leaves them). Skipped while MainActivity is not built.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfirmSelectPhotoTest {
    /**
     * Set by `start` and read by `stop`; it stays null when a test is skipped before the app
     * starts.
     */
    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
    }

    /**
     * Every picture shares the album "a1". The uri points into the app's files directory, where
     * `start` writes a JPEG only for pictures that have a file path.
     */
    private fun picture(id: String, quantity: Int = 1, type: AlbumType = AlbumType.LOCAL) = Picture(pictureId = id, albumId = "a1",
        albumType = type, filename = "$id.jpg", uri = Uri.fromFile(File(RuntimeEnvironment.getApplication().filesDir, "$id.jpg")),
        quantity = quantity, width = 640, height = 480, remoteUrl = "https://lh3.example/$id")

    /** Starts the app, chooses the paper size [size] on its page, selects [pictures] (in the app's database, as the photo
     * selection leaves them; local ones as 64x48 JPEGs shot at [TOOK_AT]) and opens the confirm screen. */
    private fun start(vararg pictures: Picture, tutorial: Boolean = false, size: String = "L", pictureId: String = ""): AppRun {
        assumeTrue("MainActivity is not built yet", runCatching { Class.forName(AppRun.MAIN_ACTIVITY) }.isSuccess)
        assumeTrue("the confirm screen is not built yet", runCatching { ConfirmSelectPhotoFragment::class.java.getDeclaredMethod("onViewCreated", View::class.java, android.os.Bundle::class.java) }.isSuccess)
        // The paper size has to be chosen first, because the confirm screen prices rows from it.
        // The bridge reports a lowest price of 30, and the totals asserted below build on it.
        return AppRun().also { run = it }.start().apply {
            assertTrue(settle { destination == R.id.selectPaperSizeFragment })
            val bridge = shadowOf(activity.findViewById<android.webkit.WebView>(R.id.select_size_web_view)).getJavascriptInterface("Android")
            bridge.javaClass.getMethod("paperSizeSelected", String::class.java)
                .invoke(bridge, """{"id":"$size","lowest_price":30,"image_width_error":800,"image_height_error":600}""")
            assertTrue(settle { destination == R.id.selectPhotoFragment })
            // Pictures are written only after the photo selection screen is showing, so the
            // confirm screen's database flows already see them when it opens.
            runBlocking {
                val db = db()
                pictures.forEach { picture ->
                    picture.uri.path?.let(::File)?.also { file ->
                        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
                        ExifInterface(file).apply { setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, TOOK_AT); saveAttributes() }
                    }
                    db.pictureDao().insert(picture)
                }
            }
            // The screen takes its scroll target and tutorial flag only from these arguments.
            // `pictureId` set to an empty string asks for no particular picture.
            navController().navigate(R.id.confirmSelectPhotoFragment, bundleOf("pictureId" to pictureId, "isShowTutorialDialog" to tutorial))
            // Waiting for rows as well as the destination makes sure the list has been bound
            // before any test touches a row.
            assertTrue(settle { destination == R.id.confirmSelectPhotoFragment && rows().isNotEmpty() })
        }
    }

    /** The app's own Room instance, so the screen's flows see what is written. */
    private fun db() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
        .let { (it.javaClass.getField("singletonProvider25").get(it) as Provider<*>).get() as PhotoAppDatabase }

    private fun AppRun.navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Only the rows currently laid out are returned, not all adapter items. A long list therefore
     * yields just the visible part.
     */
    private fun AppRun.rows(): List<View> = activity.findViewById<RecyclerView>(R.id.recycler_view).let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun AppRun.quantities() = rows().map { it.findViewById<TextView>(R.id.quantity).text.toString() }

    private fun AppRun.orderButton() = activity.findViewById<View>(R.id.next_btn)

    /**
     * Returns null when the latest dialog is closed or is not an AlertDialog, so `settle {
     * dialog() != null }` waits for a new one to appear.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog

    /**
     * The screen is the nav host's primary child, so this gets the live fragment instance after
     * each navigation.
     */
    private fun AppRun.fragment() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as ConfirmSelectPhotoFragment

    /** What Glide was asked to load into the row's thumbnail, and at which size. */
    private fun View.thumbnail() = (findViewById<View>(R.id.picture_thumbnail).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as SingleRequest<*>)
        .let { request -> listOf("model", "overrideWidth", "overrideHeight").map { SingleRequest::class.java.getDeclaredField(it).apply { isAccessible = true }.get(request) } }

    @Test
    fun listShowsEachPictureWithTotals() = with(start(picture("p1", 2), picture("p2", 3, AlbumType.GOOGLE_PHOTO))) {
        assertEquals(listOf("2", "3"), quantities())
        assertTrue(settle { "合計 5枚" in texts() && "150円" in texts() })
        assertTrue(orderButton().isEnabled)
        // Paper "L" (long side 1.427 times the short one): the landscape previews are 480 x 336.
        assertTrue(settle { rows().all { it.thumbnail()[1] == 480 && it.thumbnail()[2] == 336 } })
        // A local picture loads from its file URI, while a remote one loads from its remote URL
        // with a size suffix added.
        assertEquals(listOf(picture("p1").uri, "https://lh3.example/p2=w200-h200"), rows().map { it.thumbnail()[0] })
    }

    @Test
    fun quantitiesStepPickAndRemove() = with(start(picture("p1", 998), picture("p2"))) {
        rows()[0].findViewById<View>(R.id.add_btn).performClick()
        assertTrue(settle { quantities()[0] == "999" })
        assertTrue(activity.getString(R.string.toast_max_quantity) in texts())
        assertFalse(rows()[0].findViewById<View>(R.id.add_btn).isEnabled)
        // The quantity can drop to 0 without the row being removed. Only the delete button, once
        // confirmed, takes the row out.
        rows()[1].findViewById<View>(R.id.reduce_btn).performClick()
        assertTrue(settle { quantities()[1] == "0" })
        rows()[1].findViewById<View>(R.id.delete_btn).performClick()
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(settle { rows().size == 1 })

        // Tapping the quantity opens a picker dialog. Here "−" moves it from 999 to 998 and OK
        // applies it, and then the reduce button brings it to 997.
        rows()[0].findViewById<View>(R.id.quantity).performClick()
        assertTrue(settle { ShadowDialog.getShownDialogs().any { activity.getString(R.string.ok) in texts(it.window!!.decorView) } })
        clickText("−")
        clickText(activity.getString(R.string.ok))
        assertTrue(settle { quantities() == listOf("998") })
        rows()[0].findViewById<View>(R.id.reduce_btn).performClick()
        assertTrue(settle { quantities() == listOf("997") })
    }

    @Test
    fun orderButtonNeedsAQuantity() = with(start(picture("p1"))) {
        rows()[0].findViewById<View>(R.id.reduce_btn).performClick()
        assertTrue(settle { !orderButton().isEnabled })
    }

    @Test
    fun printOptionsAreKept() = with(start(picture("p1"))) {
        // The switch is marked pressed before the click, as a finger would leave it, and the click
        // then counts as a change.
        activity.findViewById<View>(R.id.toggle_switch).apply { isPressed = true }.performClick()
        // The list is redrawn with the white edge around the preview.
        assertTrue(settle { rows().single().findViewById<View>(R.id.picture_thumbnail).paddingLeft == 10 })
        activity.findViewById<View>(R.id.second_switch).apply { isPressed = true }.performClick()
        // A full second with no condition lets the option changes be saved before the screen is
        // left.
        settle(Duration.ofSeconds(1)) { false }
        // Leaving and coming back builds a new screen, so the checked switches must be reloaded
        // from where they were stored.
        navController().popBackStack()
        navController().navigate(R.id.confirmSelectPhotoFragment, bundleOf("pictureId" to "", "isShowTutorialDialog" to false))
        assertTrue(settle { rows().isNotEmpty() && activity.findViewById<android.widget.CompoundButton>(R.id.toggle_switch).isChecked })
        assertTrue(activity.findViewById<android.widget.CompoundButton>(R.id.second_switch).isChecked)
        // The date option only applies because the picture has an EXIF shooting date. `tookAt`
        // comes from the TOOK_AT value written in `start`.
        assertTrue(settle { fragment().viewModel.uiState.value.pictures.single().let { it.isDateChecked && it.tookAt != null } })
        // The row marks the date that will be printed
        assertTrue(settle { rows().single().findViewById<View>(R.id.date_error_text).visibility == View.VISIBLE })
    }

    @Test
    fun quantityAlertAtTwentyOfOnePictureAndItsLink() = with(start(picture("p1", 20))) {
        orderButton().performClick()
        assertTrue(settle { dialog() != null })
        assertTrue(activity.getString(R.string.quantity_alert_title) in texts(dialog()!!.window!!.decorView))
        assertTrue(activity.getString(R.string.quantity_alert_over_subtotal_text, 600) in texts(dialog()!!.window!!.decorView))
        // A link in the message (tapped where it is drawn) opens the web view dialog with its page.
        val message = dialog()!!.findViewById<TextView>(android.R.id.message)!!
        // A URL span is placed over the first two characters of the message, and the touch lands
        // just inside its padding, right on those characters.
        val text = Spannable.Factory.getInstance().newSpannable(message.text).apply { setSpan(URLSpan("https://shop.test/attention"), 0, 2, 0) }
        message.text = text
        // Only ACTION_UP is sent. The link's movement method acts on the release, and that opens
        // the web view dialog.
        message.movementMethod.onTouchEvent(message, text, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
            message.totalPaddingLeft + 1f, message.totalPaddingTop + 1f, 0))
        assertTrue(settle { fragment().childFragmentManager.findFragmentByTag("WEB_VIEW_DIALOG_FRAGMENT_TAG")?.arguments?.getString("START_URL") == "https://shop.test/attention" })
    }

    @Test
    fun quantityAlertAtFourThousandInAll() = with(start(picture("p1", 999), picture("p2", 999), picture("p3", 999), picture("p4", 999), picture("p5", 3))) {
        orderButton().performClick()
        assertTrue(settle { dialog() != null })
        // 3999 in all: only the subtotal alert.
        assertTrue(activity.getString(R.string.quantity_alert_over_subtotal_text, 3999 * 30) in texts(dialog()!!.window!!.decorView))
        // Cancelling dismisses the alert without ordering, so the screen stays open for the next
        // step.
        dialog()!!.cancel()
        rows()[4].findViewById<View>(R.id.add_btn).performClick()
        assertTrue(settle { quantities()[4] == "4" && "合計 4000枚" in texts() })
        orderButton().performClick()
        assertTrue(settle { dialog() != null })
        assertTrue(activity.getString(R.string.quantity_alert_over_total_and_subtotal_text) in texts(dialog()!!.window!!.decorView))
        // Confirming the combined alert still goes on to the order.
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(settle { destination == R.id.orderFragment })
    }

    @Test
    fun tutorialPagesAndDontShowAgainIsKept() = with(start(picture("p1"), tutorial = true)) {
        fun page(n: Int) = activity.getString(listOf(R.string.tutorial_page_1, R.string.tutorial_page_2)[n - 1])
        // Two pages: "next" on the first; "back" and "close" on the last.
        assertTrue(settle { page(1) in texts() })
        clickText(activity.getString(R.string.next))
        assertTrue(page(2) in texts() && page(1) !in texts())
        clickText(activity.getString(R.string.back))
        assertTrue(page(1) in texts())
        clickText(activity.getString(R.string.next))
        assertTrue(page(2) in texts())
        clickText(activity.getString(R.string.tutorial_not_show_again), checkbox = true)
        clickText(activity.getString(R.string.close))
        // "Don't show again" must be ticked before closing, because closing on its own does not
        // store it.
        assertTrue(settle { !fragment().viewModel.uiState.value.isShowTutorialDialog && page(2) !in texts() })
        // Kept: the next visit's state loads it from the settings, and the tutorial stays away.
        val first = fragment().viewModel
        navController().popBackStack()
        // The arguments ask for the tutorial again. The stored setting must still win once the new
        // state is initialized.
        navController().navigate(R.id.confirmSelectPhotoFragment, bundleOf("pictureId" to "", "isShowTutorialDialog" to true))
        assertTrue(settle { fragment().viewModel !== first && fragment().viewModel.uiState.value.let { it.initialized && !it.isShowTutorialDialog } })
        // Waits two seconds so a tutorial shown late would have appeared before the check.
        settle(java.time.Duration.ofSeconds(2)) { false }
        assertTrue(page(1) !in texts())
    }

    @Test
    fun belowTheLimitsTheOrderButtonGoesToTheOrder() = with(start(picture("p1", 19))) {
        orderButton().performClick()
        assertTrue(settle { destination == R.id.orderFragment })
    }

    @Test
    fun thumbnailOpensTrimmingAndBackReturnsToPhotoSelection() = with(start(picture("p1"), picture("p2"))) {
        // Removing p2's file makes its thumbnail tap drop the row instead of opening trimming. p1
        // still has its file and opens trimming.
        File(RuntimeEnvironment.getApplication().filesDir, "p2.jpg").delete()
        rows()[1].findViewById<View>(R.id.picture_thumbnail).performClick()
        assertTrue(settle { rows().size == 1 })
        rows()[0].findViewById<View>(R.id.picture_thumbnail).performClick()
        assertTrue(settle { destination == R.id.trimmingFragment })
        navController().popBackStack()
        assertTrue(settle { destination == R.id.confirmSelectPhotoFragment })
        // Back from the confirm screen returns to photo selection, not to the paper size page.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(settle { destination == R.id.selectPhotoFragment })
    }

    @Test
    fun theListOpensAtThePictureOfTheArguments() = with(start(*Array(30) { picture("p$it") }, pictureId = "p27")) {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(settle { (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition() > 0 })
        // `scrollPending` must have cleared as well, so the scroll counts only when it has
        // completed and not while it is still waiting.
        assertTrue(settle { list.findViewHolderForAdapterPosition(27) != null && !fragment().scrollPending })
    }

    @Test
    fun rowsAreRebuiltWhenATrimmingIsSaved() = with(start(picture("p1"))) {
        // Waits one second so the change notices from the first load happen before the observer is
        // attached.
        settle(Duration.ofSeconds(1)) { false }
        var rebuilt = false
        activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rebuilt = true }
        })
        // The trimming screen's save reaches the database while the list shows.
        runBlocking { db().pictureTrimmingDao().insert(PictureTrimming("p1", 0, 0, 64, 45, 0)) }
        assertTrue(settle { rebuilt })
    }

    /**
     * EXIF date-time format, written as the original shooting date of every local test JPEG.
     */
    private companion object { const val TOOK_AT = "2024:05:06 07:08:09" }

}
