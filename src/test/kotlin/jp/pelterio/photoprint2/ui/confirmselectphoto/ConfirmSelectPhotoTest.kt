package jp.pelterio.photoprint2.ui.confirmselectphoto

import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import album.AlbumType
import java.io.File
import java.time.Duration
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.AppRun
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.picture.Picture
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The confirm screen from MainActivity against the stand-in shop, after choosing the paper size on its page and with
 * pictures selected (in the app's database, as the photo selection leaves them). Skipped while MainActivity is not built.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ConfirmSelectPhotoTest {
    private var run: AppRun? = null

    @After
    fun stop() {
        run?.stop()
    }

    private fun picture(id: String, quantity: Int = 1, type: AlbumType = AlbumType.LOCAL) = Picture(pictureId = id, albumId = "a1",
        albumType = type, filename = "$id.jpg", uri = Uri.fromFile(File(RuntimeEnvironment.getApplication().filesDir, "$id.jpg")),
        quantity = quantity, width = 640, height = 480, remoteUrl = "https://lh3.example/$id")

    /** Starts the app with [pictures] selected (in its database, as the photo selection leaves them) and opens the confirm screen. */
    private fun start(vararg pictures: Picture, tutorial: Boolean = false): AppRun {
        assumeTrue("MainActivity is not built yet", runCatching { Class.forName(AppRun.MAIN_ACTIVITY) }.isSuccess)
        assumeTrue("the confirm screen is not built yet", runCatching { ConfirmSelectPhotoFragment::class.java.getDeclaredMethod("onViewCreated", View::class.java, android.os.Bundle::class.java) }.isSuccess)
        runBlocking {
            val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PhotoAppDatabase::class.java, "photo_app").build()
            pictures.forEach { it.uri.path?.let { path -> File(path).writeBytes(byteArrayOf(1)) }; db.pictureDao().insert(it) }
            db.close()
        }
        return AppRun().also { run = it }.start().apply {
            assertTrue(settle { destination == R.id.selectPaperSizeFragment })
            navController().navigate(R.id.confirmSelectPhotoFragment, bundleOf("pictureId" to "", "isShowTutorialDialog" to tutorial))
            assertTrue(settle { destination == R.id.confirmSelectPhotoFragment && rows().size == pictures.size })
        }
    }

    private fun AppRun.navController() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun AppRun.rows(): List<View> = activity.findViewById<RecyclerView>(R.id.recycler_view).let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun AppRun.quantities() = rows().map { it.findViewById<TextView>(R.id.quantity).text.toString() }

    private fun AppRun.orderButton() = activity.findViewById<View>(R.id.next_btn)

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog

    @Test
    fun listShowsEachPictureWithTotals() = with(start(picture("p1", 2), picture("p2", 3, AlbumType.GOOGLE_PHOTO))) {
        assertEquals(listOf("2", "3"), quantities())
        assertTrue(settle { "合計 5枚" in texts() })
        assertTrue(orderButton().isEnabled)
    }

    @Test
    fun quantitiesStepPickAndRemove() = with(start(picture("p1", 998), picture("p2"))) {
        rows()[0].findViewById<View>(R.id.add_btn).performClick()
        assertTrue(settle { quantities()[0] == "999" })
        assertTrue(activity.getString(R.string.toast_max_quantity) in texts())
        assertFalse(rows()[0].findViewById<View>(R.id.add_btn).isEnabled)
        rows()[1].findViewById<View>(R.id.reduce_btn).performClick()
        assertTrue(settle { quantities()[1] == "0" })
        rows()[1].findViewById<View>(R.id.delete_btn).performClick()
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(settle { rows().size == 1 })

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
        activity.findViewById<View>(R.id.toggle_switch).apply { isPressed = true }.performClick()
        activity.findViewById<View>(R.id.second_switch).apply { isPressed = true }.performClick()
        settle(Duration.ofSeconds(1)) { false }
        navController().popBackStack()
        navController().navigate(R.id.confirmSelectPhotoFragment, bundleOf("pictureId" to "", "isShowTutorialDialog" to false))
        assertTrue(settle { rows().isNotEmpty() && activity.findViewById<android.widget.CompoundButton>(R.id.toggle_switch).isChecked })
        assertTrue(activity.findViewById<android.widget.CompoundButton>(R.id.second_switch).isChecked)
    }

    @Test
    fun quantityAlertAtTwentyOfOnePictureAndItsLink() = with(start(picture("p1", 20))) {
        orderButton().performClick()
        assertTrue(settle { dialog() != null })
        assertTrue(activity.getString(R.string.quantity_alert_title) in texts(dialog()!!.window!!.decorView))
        val message = dialog()!!.findViewById<TextView>(android.R.id.message)!!
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).firstOrNull()?.onClick(message)
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(settle { destination == R.id.orderFragment })
    }

    @Test
    fun belowTheLimitsTheOrderButtonGoesToTheOrder() = with(start(picture("p1", 19))) {
        orderButton().performClick()
        assertTrue(settle { destination == R.id.orderFragment })
    }

    @Test
    fun thumbnailOpensTrimmingAndBackReturnsToPhotoSelection() = with(start(picture("p1"), picture("p2"))) {
        File(RuntimeEnvironment.getApplication().filesDir, "p2.jpg").delete()
        rows()[1].findViewById<View>(R.id.picture_thumbnail).performClick()
        assertTrue(settle { rows().size == 1 })
        rows()[0].findViewById<View>(R.id.picture_thumbnail).performClick()
        assertTrue(settle { destination == R.id.trimmingFragment })
        navController().popBackStack()
        assertTrue(settle { destination == R.id.confirmSelectPhotoFragment })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(settle { destination == R.id.selectPhotoFragment })
    }

    /** Runs the click action of the Compose node showing [text] (or of its nearest clickable parent). */
    private fun AppRun.clickText(text: String) {
        fun roots(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) +
                ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun find(n: SemanticsNode): SemanticsNode? =
            n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?: n.children.firstNotNullOfOrNull(::find)
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }
        var node = windows.flatMap(::roots).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle(Duration.ofMillis(300)) { false }
    }
}
