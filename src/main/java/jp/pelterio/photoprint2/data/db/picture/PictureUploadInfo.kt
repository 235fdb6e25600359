/*
 * Room row recording one picture's upload result per picture id: server image id, user, upload
 * time, file metadata, an optional error and a token.
 */
package jp.pelterio.photoprint2.data.db.picture

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "picture_upload_info")
data class PictureUploadInfo(
    @PrimaryKey
    @ColumnInfo(name = "picture_id")
    val pictureId: String,
    @ColumnInfo(name = "image_id")
    val imageId: Int,
    @ColumnInfo(name = "user_id")
    val userId: Int,
    @ColumnInfo(name = "uploaded_at")
    val uploadDate: Long,
    val name: String,
    @ColumnInfo(name = "original_file_name")
    val originalFileName: String,
    @ColumnInfo(name = "took_at")
    val tookAt: String?,
    val mime: String,
    val width: Int,
    val height: Int,
    val rotate: Int,
    @ColumnInfo(name = "error_code")
    val errorCode: String? = null,
    @ColumnInfo(name = "error_message")
    val errorMessage: String? = null,
    @ColumnInfo(name = "token")
    val token: String
) {

    /**
     * True only when imageId is positive and the upload is at most diff before today, in
     * uploadDate's unit; today 100, upload 40, diff 60 gives true.
     */
    fun isUploadedImageAvailable(today: Long, diff: Long): Boolean {
        return imageId > 0 && (today - uploadDate <= diff)
    }
}
