package app.adjacent

import album.AlbumType

/**
 * The picture to show next, and the album type of the picture that was left.
 */
data class AdjacentPictureResult(
    val pictureId: String,
    val albumType: AlbumType,
)
