/*
 * Query result joining a picture row with its trimming and upload-info rows by picture_id; Room
 * fills each relation separately and leaves it null where no row matches.
 */
package jp.pelterio.photoprint2.data.db.picture

import androidx.room.Embedded
import androidx.room.Relation

class PictureAndUploadInfo {
    @Embedded
    lateinit var picture: Picture

    @Relation(parentColumn = "picture_id", entityColumn = "picture_id")
    var trimming: PictureTrimming? = null

    @Relation(parentColumn = "picture_id", entityColumn = "picture_id")
    var uploadInfo: PictureUploadInfo? = null
}
