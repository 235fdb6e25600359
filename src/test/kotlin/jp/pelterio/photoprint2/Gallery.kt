/*
 * Backs MediaStore's images authority in Robolectric with an in-memory list of image rows and one
 * JPEG stream per image. Tests call clear, then add once per photo, then install. install
 * registers the provider and a content stream for each id added so far, so an image added later
 * shows up in queries but has no stream registered. The list lives in the companion object and is
 * shared by every instance and every test in the JVM until clear empties it.
 */
package jp.pelterio.photoprint2

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.content.ContentUris
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric

/**
 * The device gallery as Robolectric's MediaStore holds it for the app: the images put in with [add], answered to the
 * app's queries of MediaStore.Images (the columns it asks for).
 */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        // Selection, arguments and sort order are ignored, so every query returns all rows in
        // insertion order. Without a projection, the columns are the first image's keys, or only
        // _ID when the gallery is empty.
        val columns = projection ?: images.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(MediaStore.Images.Media._ID)
        // A column the row lacks reads as null, so any projection gets rows of its own width.
        return MatrixCursor(columns).apply { images.forEach { image -> addRow(columns.map { image[it] }) } }
    }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private val images = mutableListOf<Map<String, Any?>>()

        /** Installs the gallery, with the images added so far, as the MediaStore provider; each image reads as a small JPEG. */
        fun install() {
            // Resolver queries on the MediaStore images URIs now reach query above.
            Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            images.forEach { image ->
                val id = image[MediaStore.Images.Media._ID] as Long
                // The supplier makes a new stream over the same bytes on each open, so every read
                // starts at the beginning.
                val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
                resolver.registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)) { ByteArrayInputStream(jpeg) }
            }
        }

        /** Empties the gallery. */
        fun clear() = images.clear()

        /** Puts an image taken at [takenAt] (epoch ms) into the folder [folder]; returns its id. */
        fun add(takenAt: Long, folder: String = "Camera"): Long {
            // Ids are 1-based list positions: after clear the first add returns 1 and the third
            // returns 3.
            val id = images.size + 1L
            // BUCKET_ID is the hash of the folder name, so images in one folder share a bucket.
            // DATE_TAKEN stays in milliseconds while DATE_ADDED is in seconds: takenAt
            // 1_700_000_000_123 gives 1_700_000_000.
            images += mapOf(
                MediaStore.Images.Media._ID to id, MediaStore.Images.Media.BUCKET_ID to folder.hashCode().toString(),
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME to folder, MediaStore.Images.Media.DISPLAY_NAME to "IMG_$id.jpg",
                MediaStore.Images.Media.DATE_TAKEN to takenAt, MediaStore.Images.Media.DATE_ADDED to takenAt / 1000,
                MediaStore.Images.Media.WIDTH to 1600, MediaStore.Images.Media.HEIGHT to 1200,
            )
            return id
        }
    }
}
