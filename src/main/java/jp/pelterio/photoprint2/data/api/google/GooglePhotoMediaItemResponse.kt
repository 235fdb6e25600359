/*
 * Carries one media item from the photo service, reusing the search response's nested metadata and
 * contributor types for those fields.
 */
package jp.pelterio.photoprint2.data.api.google

data class GooglePhotoMediaItemResponse(
    val id: String,
    val description: String?,
    val productUrl: String,
    val baseUrl: String,
    val mimeType: String,
    val mediaMetadata: GooglePhotoSearchResponse.MediaItem.MediaMetadata,
    val contributorInfo: GooglePhotoSearchResponse.MediaItem.ContributorInfo?,
    val filename: String
) : BaseGoogleAPiResponse()
