package localphoto

import jp.pelterio.photoprint2.data.db.picture.Picture

/**
 * The device gallery's pictures of one album, with the dates they group under (by day or by
 * month, in the chosen sort order).
 */
data class LocalPhotoResult(
    @JvmField val photos: List<Picture>,
    @JvmField val albums: List<String>,
)
