/*
 * Holds one page of media-item search results, where nextPageToken carries the token for the next
 * request, and turns a single item into a Picture. toPicture accepts only items that have photo
 * metadata plus width and height. It also requires JPEG or PNG, or HEIF/HEIC on API 28 and later,
 * and every other item yields null. The dimension strings become Int, and the creation time
 * becomes sortDate in seconds.
 */
package jp.pelterio.photoprint2.data.api.google

import android.net.Uri
import android.os.Build

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import jp.pelterio.photoprint2.data.db.picture.Picture

import logging.AppLoggerHolder

import album.AlbumType

data class GooglePhotoSearchResponse(
    val mediaItems: List<MediaItem>?,
    val nextPageToken: String?,
) {
    data class MediaItem(
        val id: String,
        val description: String?,
        val productUrl: String,
        val baseUrl: String,
        val mimeType: String?,
        val mediaMetadata: MediaMetadata,
        val contributorInfo: ContributorInfo?,
        val filename: String,
    ) {
        data class MediaMetadata(
            val creationTime: String,
            val width: String?,
            val height: String?,
            val video: Video?,
            val photo: Photo?,
        )

        data class Video(val fps: Double?, val status: String?)

        data class Photo(
            val cameraMake: String?,
            val cameraModel: String?,
            val focalLength: Double?,
            val apertureFNumber: Double?,
            val isoEquivalent: Int?,
        )

        data class ContributorInfo(val profilePictureBaseUrl: String, val displayName: String)

        /**
         * Callers must filter out nulls, which come back for videos, items without dimensions and
         * unsupported MIME types; a malformed creationTime or a non-numeric width or height throws
         * instead.
         */
        fun toPicture(albumId: String): Picture? {
            return if (mediaMetadata.photo != null && mediaMetadata.width != null && mediaMetadata.height != null) {
                AppLoggerHolder.logger.log()
                if ((mimeType == "image/jpeg" || mimeType == "image/png") || (Build.VERSION.SDK_INT >= 28 && (mimeType == "image/heif" || mimeType == "image/heic"))) {
                    // Parses creationTime as UTC. Parsing reads only the leading date-time, so a
                    // trailing Z or fractional seconds after the pattern are ignored, while text
                    // that does not match the pattern throws a ParseException.
                    val configureDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                        this.timeZone = TimeZone.getTimeZone("UTC")
                    }.parse(mediaMetadata.creationTime)!!
                    // Formats the UTC instant as text in the device time zone, then parses that
                    // text back in the same zone.
                    val localDate = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Locale.getDefault()
                    ).apply {
                        timeZone = TimeZone.getDefault()
                    }.parse(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                        timeZone = TimeZone.getDefault()
                    }.format(configureDate))!!

                    Picture(
                        pictureId = id,
                        albumId = albumId,
                        albumType = AlbumType.GOOGLE_PHOTO,
                        filename = filename,
                        uri = Uri.EMPTY
                    ).apply {
                        remoteUrl = baseUrl
                        width = mediaMetadata.width.toInt()
                        height = mediaMetadata.height.toInt()
                        isSelect = false
                        // Converts milliseconds to epoch seconds by integer division, so
                        // 1700000000999 ms gives 1700000000.
                        sortDate = localDate.time / 1000
                    }
                } else {
                    // android Version 未対応のmimeType対応
                    if (Build.VERSION.SDK_INT < 28 && (mimeType == "image/heif" || mimeType == "image/heic")) {
                        AppLoggerHolder.logger.log()
                        null
                    } else {
                        AppLoggerHolder.logger.log()
                        null
                    }
                }
            } else {
                null
            }
        }
    }
}
