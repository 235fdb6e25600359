/*
 * Holds one album's id, type, name and cover picture, and only the cover URI can change.
 */
package jp.pelterio.photoprint2.data.repository.album

import android.net.Uri
import album.AlbumType

data class Album(
    val albumId: String,
    val albumType: AlbumType,
    val name: String,
    var coverPictureUri: Uri = Uri.EMPTY,
    val coverPictureId: String = "",
)
