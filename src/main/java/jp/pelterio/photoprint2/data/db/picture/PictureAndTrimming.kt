/*
 * Query result pairing a picture row with the trimming row that shares its picture_id, or null
 * when there is none.
 */
package jp.pelterio.photoprint2.data.db.picture

import androidx.room.Embedded
import androidx.room.Relation

class PictureAndTrimming {
    @Embedded
    lateinit var picture: Picture

    @Relation(parentColumn = "picture_id", entityColumn = "picture_id")
    var trimming: PictureTrimming? = null
}
