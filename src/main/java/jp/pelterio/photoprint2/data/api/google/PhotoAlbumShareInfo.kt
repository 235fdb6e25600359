/*
 * Groups an album's sharing options with its shareable URL, share token and joined flag.
 */
package jp.pelterio.photoprint2.data.api.google

data class PhotoAlbumShareInfo(
    val sharedAlbumOptions: SharedAlbumOptions,
    val shareableUrl: String,
    val shareToken: String,
    val isJoined: Boolean
)
