/*
 * Opens the trimming screen through AppRun after seeding SharedPreferences, the Room database and
 * JPEG files, then drives the crop image view directly. Taps, pinches and scrolls are sent to its
 * gesture listener methods, and idle draws the view so pending moves take effect. Each test must
 * call openTrimming first, because it sets run and shown, which image, text, click and idle all
 * read. Results are checked on the view (trim rect, rotation and overlay flags read by
 * reflection), on the visible button labels, and in the database through pictureAndTrimming. stop
 * ends the run and resets AuthUtil.issuer so no test inherits them.
 */
package jp.pelterio.photoprint2.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.bumptech.glide.request.SingleRequest
import androidx.exifinterface.media.ExifInterface
import album.AlbumType
import java.io.File
import java.time.Duration
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.AppRun
import jp.pelterio.photoprint2.data.db.PhotoAppDatabase
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import l7.AuthUtil

/**
 * The trimming screen from MainActivity, on a device picture chosen in the confirm screen, paper "L" (aspect 1.427,
 * thresholds from the stand-in server's startup info). Skipped while MainActivity or TrimmingFragment is not built.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TrimmingTest {
    /**
     * Set inside openTrimming and read through !! by every helper, so helpers called before
     * openTrimming throw.
     */
    private var run: AppRun? = null
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Id of the picture the screen opens first; for a Google picture it is the id the server
     * assigned.
     */
    private var shown = ""

    @After
    fun stop() {
        run?.stop()
        // The Google test installs a token issuer, and this reset keeps it from reaching later
        // tests.
        AuthUtil.issuer = null
    }

    /**
     * allowMainThreadQueries lets the test read and write on its own thread. It opens the same
     * file name the app uses.
     */
    private fun db() = Room.databaseBuilder(app, PhotoAppDatabase::class.java, "photo_app").allowMainThreadQueries().build()

    /**
     * Pictures p1 (2400 x 1800) and p2 on the device and selected (or, [google], one Google Photos item of that size,
     * not downloaded yet, for the signed-in account), the paper "L"; the trimming screen opened on the first ([shown]),
     * [missing]: with the device files gone by then.
     */
    private fun openTrimming(missing: Boolean = false, google: Boolean = false, whiteEdge: Boolean = false): AppRun {
        // The test is skipped unless both the main activity and the trimming fragment classes can
        // be loaded.
        assumeTrue("MainActivity or the trimming screen is not built yet",
            listOf(AppRun.MAIN_ACTIVITY, "jp.pelterio.photoprint2.ui.trimming.TrimmingFragment").all { runCatching { Class.forName(it) }.isSuccess })
        // Paper "L", the account, width/height thresholds of 375 and 263, and the white-edge flag
        // are stored. commit() writes them synchronously so the app reads them at start.
        app.getSharedPreferences("PhotoAppData", 0).edit().putString("PREFS_KEY_PAPER_SIZE_ID", "L").putString("PREFS_KEY_GOOGLE_EMAIL", EMAIL)
            .putInt("PREFS_KEY_IMAGE_WIDTH_ERROR", 375).putInt("PREFS_KEY_IMAGE_HEIGHT_ERROR", 263).putBoolean("PREFS_KEY_IS_WHITE_EDGE", whiteEdge).commit()
        // run is assigned before the server is used, because addPhoto needs it and stop must find
        // it even if setup fails.
        val run = AppRun().also { run = it }
        val pictures = if (google) {
            // The server hands back the new item's id. No uri is given, so the picture has not
            // been downloaded yet.
            listOf(Picture(pictureId = run.server.addPhoto(null, 2400, 1800), albumId = "", albumType = AlbumType.GOOGLE_PHOTO,
                filename = "g.jpg", width = 2400, height = 1800, sortDate = 1_700_000_000))
        } else listOf("p1", "p2").map { pictureId ->
            val file = File(app.cacheDir, "$pictureId.jpg")
            // A blank 2400 x 1800 bitmap is written as a JPEG at quality 90, giving the screen a
            // real file to decode.
            file.outputStream().use { Bitmap.createBitmap(2400, 1800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The original-time EXIF tag is written here so the saved crop can later be checked to
            // carry it over.
            ExifInterface(file).apply { setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, TOOK_AT); saveAttributes() }
            Picture(pictureId = pictureId, albumId = "a1", albumType = AlbumType.LOCAL, filename = "$pictureId.jpg",
                uri = Uri.fromFile(file), tookAt = 1_700_000_000_000, width = 2400, height = 1800, sortDate = 1_700_000_000)
        }
        // The first picture is the one opened, and its id is kept in shown for later database
        // checks.
        val id = pictures.first().pictureId.also { shown = it }
        // The database is closed before start so only the app's own instance stays open.
        db().apply { runBlocking { pictureDao().insertAll(pictures) } }.close()
        run.start()
        assertTrue(run.settle { run.destination == R.id.selectPaperSizeFragment })
        val nav = (run.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // The tutorial dialog is turned off so it does not cover the confirm screen.
        nav.navigate(R.id.confirmSelectPhotoFragment, bundleOf("pictureId" to id, "isShowTutorialDialog" to false))
        assertTrue(run.settle { run.destination == R.id.confirmSelectPhotoFragment })
        // Files are deleted after the confirm screen is reached but before trimming opens, so the
        // trimming screen is the one that finds them gone.
        if (missing) pictures.forEach { File(it.uri.path ?: "").delete() }
        // Seen through the listener: with the files gone the screen may go back before a settle looks.
        var reached = false
        // reached only ever turns true, so a later move back does not hide that trimming was
        // shown.
        nav.addOnDestinationChangedListener { _, destination, _ -> reached = reached || destination.id == R.id.trimmingFragment }
        nav.navigate(R.id.action_confirmSelectPhotoFragment_to_trimmingFragment, bundleOf("pictureId" to id))
        assertTrue(run.settle { reached })
        // For files that exist, the test waits until the bitmap is set and the frame has a nonzero
        // width.
        if (!missing) assertTrue(run.settle { image().drawable != null && trimRect().width() > 0 })
        return run
    }

    private fun image() = run!!.activity.findViewById<ImageView>(R.id.trimming_image_view)

    /**
     * getTrimRect is called by reflection on the view's runtime class and returns the frame in
     * view coordinates.
     */
    private fun trimRect() = image().javaClass.getMethod("getTrimRect").invoke(image()) as Rect

    /** The image view's overlay switch [name] (isDrawGrid, isWhiteEdge). */
    private fun overlay(name: String) = image().javaClass.getDeclaredField(name).apply { isAccessible = true }.getBoolean(image())

    /**
     * Reads the current text of the TextView with the given id as a string.
     */
    private fun text(id: Int) = run!!.activity.findViewById<TextView>(id).text.toString()

    /** A tap on the button [id], which the user can only make while it is shown and enabled. */
    private fun click(id: Int) {
        val view = run!!.activity.findViewById<View>(id)
        // The failure message names the view's resource entry, such as flip_button.
        assertTrue("${view.resources.getResourceEntryName(id)} is shown and enabled", view.isShown && view.isEnabled)
        view.performClick()
        idle()
    }

    /** The labels of the buttons shown on the screen, top to bottom, start to end. */
    private fun shownButtons(): List<String> {
        // isShown also checks the ancestors, so a hidden subtree adds no labels, and its children
        // are not visited.
        fun labels(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is android.widget.Button -> listOf(view.text.toString())
            view is android.view.ViewGroup -> (0 until view.childCount).flatMap { labels(view.getChildAt(it)) }
            else -> emptyList()
        }
        return labels(run!!.activity.findViewById(R.id.trimming_root))
    }

    /** Lets the clicked work run a while, drawing the image view (while shown) so its moves apply. */
    private fun idle() {
        // A condition that never holds makes settle run the whole 1.5 seconds.
        run!!.settle(Duration.ofMillis(1500)) { false }
        (image() as ImageView?)?.draw(Canvas(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Builds an event at (x, y) with the current time as both down and event time and no meta
     * state.
     */
    private fun event(action: Int, x: Float, y: Float) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)

    /** A tap in the frame's middle: preview turns to edit. */
    private fun edit() {
        (image() as GestureDetector.OnGestureListener).onSingleTapUp(event(MotionEvent.ACTION_UP, image().width / 2f, image().height / 2f))
        idle()
    }

    /** A pinch of [factor] about the view's middle, as the scale detector reports it; drawn, so the move is applied. */
    private fun pinch(factor: Float) {
        // Builds a real detector and sets its private fields by reflection. The spans are 100 and
        // 100 * factor, so the scale factor it reports is factor; for example, 2.5 gives 250 /
        // 100.
        val detector = ScaleGestureDetector(app, image() as ScaleGestureDetector.OnScaleGestureListener)
        listOf("mFocusX" to image().width / 2f, "mFocusY" to image().height / 2f, "mPrevSpan" to 100f, "mCurrSpan" to 100f * factor).forEach { (name, value) ->
            ScaleGestureDetector::class.java.getDeclaredField(name).apply { isAccessible = true }.setFloat(detector, value)
        }
        val listener = image() as ScaleGestureDetector.OnScaleGestureListener
        // Begin, scale, draw, end: idle runs before onScaleEnd so the scaled frame is drawn while
        // the gesture is still open.
        listener.onScaleBegin(detector)
        listener.onScale(detector)
        idle()
        listener.onScaleEnd(detector)
    }

    /**
     * Opens its own database for each read and closes it afterwards.
     */
    private fun pictureAndTrimming(id: String): PictureAndTrimming? = db().let { db -> runBlocking { db.pictureDao().selectPictureAndTrimmingAsync(id) }.also { db.close() } }

    @Test
    fun cropView() {
        // whiteEdge true makes the stored setting turn the view's white-edge overlay on.
        openTrimming(whiteEdge = true)
        val start = trimRect()
        // Preview steps through the pictures or goes back; editing applies, cancels or resets the crop, or turns it.
        assertEquals(listOf(R.string.trimming_previous_text, R.string.trimming_next_text, R.string.trimming_start_text).map(app::getString), shownButtons())
        // The white edge follows its setting; the grid shows while editing only.
        assertTrue(overlay("isWhiteEdge") && !overlay("isDrawGrid"))
        // The frame has the paper's aspect, and the whole picture's width fits it: beautiful.
        assertEquals(1.427f, start.width().toFloat() / start.height(), 0.02f)
        // A 2400-pixel width is far above the 375 threshold, which gives the "beautiful" rating.
        assertEquals(app.getString(R.string.trimming_resolution_beautiful), text(R.id.title_text))
        edit()
        assertTrue(overlay("isDrawGrid"))
        assertEquals(listOf(R.string.reset_text, R.string.cancel, R.string.apply_text, R.string.rotate_text).map(app::getString), shownButtons())
        pinch(2.5f)
        val zoomed = trimRect()
        // A pinch of 2.5 shrinks the frame to about 1/2.5 of its width, within 5% of the starting
        // width.
        assertEquals(start.width() / 2.5f, zoomed.width().toFloat(), start.width() * 0.05f)
        assertEquals(app.getString(R.string.trimming_resolution_normal), text(R.id.title_text))
        (image() as GestureDetector.OnGestureListener).onScroll(null, event(MotionEvent.ACTION_MOVE, 0f, 0f), 30f, 0f)
        idle()
        // A 30-pixel horizontal scroll must move the zoomed frame's left edge.
        assertNotEquals(zoomed.left, trimRect().left)
        click(R.id.flip_button)
        assertEquals(90, image().javaClass.getMethod("getRotate").invoke(image()))
        // After the 90-degree turn the frame is portrait, taller than wide.
        assertTrue(trimRect().height() > trimRect().width())
    }

    @Test
    fun saveGoesBackWithTheCrop() {
        openTrimming()
        edit()
        pinch(1.2f)
        // In this state the click on reset_button stores the crop, so a trimmed uri appears in the
        // database.
        click(R.id.reset_button)
        assertTrue(run!!.settle { pictureAndTrimming("p1")?.picture?.trimmedUri != Uri.EMPTY })
        val saved = pictureAndTrimming("p1")!!
        val trimming = saved.trimming!!
        assertEquals(0, trimming.frameRotate)
        // The stored trimming keeps the paper's aspect of about 1.427.
        assertEquals(1.427f, trimming.width.toFloat() / trimming.height, 0.02f)
        val file = File(saved.picture.trimmedUri.path!!)
        // The cropped file goes directly into the app's files directory and is not empty.
        assertTrue(file.parentFile == app.filesDir && file.length() > 0)
        // inJustDecodeBounds reads only the size, without decoding pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { file.inputStream().use { input -> BitmapFactory.decodeStream(input, null, it) } }
        // The saved crop is 1500 x 1052, whose ratio of about 1.426 matches paper "L".
        assertEquals(1500 to 1052, bounds.outWidth to bounds.outHeight)
        // The EXIF original time written into the source file is carried over into the crop.
        assertEquals(TOOK_AT, ExifInterface(file).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL))
        click(R.id.trimming_start_btn)
        assertTrue(run!!.settle { run!!.destination == R.id.confirmSelectPhotoFragment })
        // The confirm row's thumbnail is the crop: Glide is asked for the saved file.
        fun thumbnail() = run!!.activity.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
            ?.findViewById<View>(R.id.picture_thumbnail)?.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as SingleRequest<*>?
        assertTrue(run!!.settle { thumbnail()?.let { SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(it) }
            .toString() == saved.picture.trimmedUri.toString() })
    }

    @Test
    fun nextAndReset() {
        openTrimming()
        // The counter starts at the first of the two seeded pictures.
        assertTrue(run!!.settle { text(R.id.trimming_sheet_number_text) == "1 / 2" })
        // rotate_right_button steps to the next picture, and rotate_left_button steps back.
        click(R.id.rotate_right_button)
        assertTrue(run!!.settle { text(R.id.trimming_sheet_number_text) == "2 / 2" })
        click(R.id.rotate_left_button)
        assertTrue(run!!.settle { text(R.id.trimming_sheet_number_text) == "1 / 2" })
        edit()
        pinch(2f)
        click(R.id.reset_button)
        // After a pinch, reset_button stores a trimming row for p1.
        assertTrue(run!!.settle { pictureAndTrimming("p1")?.trimming != null })
        edit()
        click(R.id.cancel_button)
        click(R.id.reset_button)
        // After editing is cancelled, reset_button removes that trimming row again.
        assertTrue(run!!.settle { pictureAndTrimming("p1")?.trimming == null })
    }

    /** Pictures leave the order elsewhere in the app (its own Room instance, so the screen's flows see it). */
    private fun dropFromOrder(id: String) = runBlocking {
        // Takes the app's singleton database from the generated Hilt component, through its
        // singletonProvider25 field by reflection. The delete goes through the instance whose
        // flows the screen observes.
        val component = (app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent()
        ((component.javaClass.getField("singletonProvider25").get(component) as javax.inject.Provider<*>).get() as PhotoAppDatabase).pictureDao().deleteByPictureId(id)
    }

    @Test
    fun countFollowsTheOrderAndNoPictureLeftGoesBack() {
        openTrimming()
        assertTrue(run!!.settle { text(R.id.trimming_sheet_number_text) == "1 / 2" })
        dropFromOrder("p2")
        // The total follows the order: with p2 gone it reads 1 / 1.
        assertTrue(run!!.settle { text(R.id.trimming_sheet_number_text) == "1 / 1" })
        dropFromOrder("p1")
        // With no picture left, the screen goes back to the confirm screen and shows a dialog.
        assertTrue(run!!.settle { run!!.destination == R.id.confirmSelectPhotoFragment })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun missingFileGoesBack() {
        openTrimming(missing = true)
        assertTrue(run!!.settle { run!!.destination == R.id.confirmSelectPhotoFragment })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A picture whose file is gone is removed from the database.
        assertNull(pictureAndTrimming("p1"))
    }

    @Test
    fun outOfMemoryGoesBack() {
        openTrimming()
        // What the image view's decoder hands its error handler when the bitmap does not fit.
        val handler = Class.forName("app.ui2.PictureErrorHandler").constructors.single().newInstance(image(), 0) as kotlinx.coroutines.CoroutineExceptionHandler
        // Passing OutOfMemoryError makes the handler take the screen back to the confirm screen
        // with a dialog.
        handler.handleException(kotlin.coroutines.EmptyCoroutineContext, OutOfMemoryError())
        assertTrue(run!!.settle { run!!.destination == R.id.confirmSelectPhotoFragment })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun googlePhotoIsDownloadedAndLetGoOnLeaving() {
        // The issuer answers any account with the server's access token for that account's name.
        AuthUtil.issuer = { account -> run!!.server.accessToken(account.name) }
        openTrimming(google = true)
        // Once the screen has opened, the record's uri points at a downloaded local file that is
        // not empty.
        val downloaded = pictureAndTrimming(shown)!!.picture.uri
        assertTrue(File(downloaded.path!!).length() > 0)
        click(R.id.trimming_start_btn)
        // The record no longer points at the downloaded copy, and the copy is deleted.
        assertTrue(run!!.settle { run!!.destination == R.id.confirmSelectPhotoFragment && pictureAndTrimming(shown)?.picture?.uri == Uri.EMPTY })
        // The downloaded copy is deleted some time after leaving, so it is polled for.
        assertTrue(run!!.settle { !File(downloaded.path!!).exists() })
    }

    @Test
    fun failedTokenRefreshDisconnectsGoogle() {
        openTrimming(google = true, missing = true)
        // Failing to get a token sends the screen back and clears the stored account email.
        assertTrue(run!!.settle { run!!.destination == R.id.confirmSelectPhotoFragment && app.getSharedPreferences("PhotoAppData", 0).getString("PREFS_KEY_GOOGLE_EMAIL", "") == "" })
        // Disconnecting removes the Google pictures after the account
        assertTrue(run!!.settle { pictureAndTrimming(shown) == null })
    }

    private companion object {
        const val EMAIL = "member@gmail.test"
        const val TOOK_AT = "2023:11:14 22:13:20"
    }
}
