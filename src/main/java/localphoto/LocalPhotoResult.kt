package localphoto

import jp.pelterio.photoprint2.data.db.picture.Picture

/**
 * The device gallery's pictures of one album, newest first, with the dates they group under:
 * each entry of [albums] pairs a grouping type (0 by day, 1 by month) with one date of that
 * grouping, newest first (see Picture.getTookAtForGroupingDate).
 */
data class LocalPhotoResult(
    @JvmField val photos: List<Picture>,
    @JvmField val albums: List<Pair<Int, String>>,
)
