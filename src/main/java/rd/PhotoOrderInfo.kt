package rd

import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.db.picture.PictureTrimming

/**
 * What the confirm screen lists: the selected pictures with their trimmings, the total number of
 * prints and their price.
 */
data class PhotoOrderInfo(
    @JvmField val pictures: List<Picture>,
    @JvmField val totalQuantity: Int,
    @JvmField val totalPrice: Int,
    @JvmField val pictureTrimmings: List<PictureTrimming>,
)
