package app.album

import album.AlbumType
import jp.pelterio.photoprint2.data.db.picture.Picture

/**
 * One album of the photo viewer with the pictures it shows.
 */
data class AlbumPictures(
    val id: String,
    val info: AlbumType,
    val pictures: MutableList<Picture>,
)
