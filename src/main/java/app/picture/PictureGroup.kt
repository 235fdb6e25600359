package app.picture

import jp.pelterio.photoprint2.data.db.picture.Picture

/**
 * Pictures in display order, with the first sort date and the label of each date group.
 */
data class PictureGroup(
    val pictures: List<Picture>,
    val pairs: List<Pair<Long, String>>,
)
