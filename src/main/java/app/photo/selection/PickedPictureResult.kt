package app.photo.selection

import jp.pelterio.photoprint2.data.db.picture.Picture

/**
 * The picture picked on the confirm screen; null when it is no longer stored.
 */
data class PickedPictureResult(
    val picture: Picture?,
)
