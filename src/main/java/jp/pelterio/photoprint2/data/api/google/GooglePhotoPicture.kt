/*
 * Converts a photo item held as text fields into the app's Picture record under the Google Photo
 * album type, keeping the URL, size and sort date but not the camera fields.
 */
package jp.pelterio.photoprint2.data.api.google

import android.net.Uri

import album.AlbumType

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import jp.pelterio.photoprint2.data.db.picture.Picture

data class GooglePhotoPicture(
    val id: String,
    val albumId: String?,
    val description: String?,
    val productUrl: String,
    val baseUrl: String,
    val mimeType: String,
    val creationTime: String,
    val width: String,
    val height: String,
    val cameraMake: String?,
    val cameraModel: String?,
    val focalLength: Double?,
    val apertureFNumber : Double?,
    val isoEquivalent: Int?,
    val filename: String
) {
    @Throws(ParseException::class)
    fun toPicture(): Picture {
        // The pattern ignores any fractional seconds or zone suffix, and the time is read in
        // UTC.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPANESE)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // A null album id falls back to a fixed default album key.
        val picture = Picture(
            id, albumId ?: "google_photo_default_album", AlbumType.GOOGLE_PHOTO,
            filename, Uri.EMPTY)
        picture.remoteUrl = baseUrl
        // Non-integer width or height text throws NumberFormatException, not ParseException.
        picture.width = width.toInt()
        picture.height = height.toInt()
        picture.isSelect = false
        // creation time is stored in seconds
        picture.sortDate = simpleDateFormat.parse(creationTime)?.time?.div(1000) ?: 0L
        return picture
    }
}
