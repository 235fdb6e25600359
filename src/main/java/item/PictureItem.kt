package item

import jp.pelterio.photoprint2.data.db.picture.Picture

/**
 * One picture looked up by its id.
 */
data class PictureItem(
    val picture: Picture,
)
