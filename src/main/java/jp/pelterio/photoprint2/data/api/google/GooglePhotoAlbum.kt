/*
 * One album's data; only id and productUrl are non-null, so every other field may be absent.
 */
package jp.pelterio.photoprint2.data.api.google

data class GooglePhotoAlbum(
    val id: String,
    val title: String?,
    val productUrl: String,
    val isWriteable: Boolean?,
    val shareInfo: PhotoAlbumShareInfo?,
    val mediaItemsCount: Int?,
    val coverPhotoBaseUrl: String?,
    val coverPhotoMediaItemId: String?,
)
