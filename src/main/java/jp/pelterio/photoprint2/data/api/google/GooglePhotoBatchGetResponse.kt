/*
 * Response of a batch lookup, holding one MediaItemResult per entry, with nested types describing
 * each item's fields.
 */
package jp.pelterio.photoprint2.data.api.google

class GooglePhotoBatchGetResponse(
    val mediaItemResults: List<MediaItemResult>
): BaseGoogleAPiResponse() {
    data class MediaItem(
        val id: String,
        val productUrl: String,
        val description: String?,
        val baseUrl: String,
        val mimeType: String?,
        val mediaMetadata: MediaMetadata,
        val contributorInfo: ContributorInfo?,
        val filename: String
    )

    data class Status(
        val code: Int,
        val message: String
    )

    /**
     * Both fields are nullable, so a caller must check each one before use; status may carry a
     * code and message, and mediaItem may be missing.
     */
    data class MediaItemResult(
        val status: Status?,
        val mediaItem: MediaItem?
    )

    /**
     * Width and height are strings, not numbers; the video and photo details reuse
     * GooglePhotoSearchResponse's types.
     */
    data class MediaMetadata(
        val creationTime: String,
        val width: String,
        val height: String,
        val video: GooglePhotoSearchResponse.MediaItem.Video?,
        val photo: GooglePhotoSearchResponse.MediaItem.Photo?

    )

    data class ContributorInfo(
        val profilePictureBaseUrl: String,
        val displayName: String
    )
}
