/*
 * Room row holding one crop rectangle and frame rotation per picture id; width and height stay
 * positive even when the edges are swapped.
 */
package jp.pelterio.photoprint2.data.db.picture

import android.graphics.Rect
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "picture_trimming")
data class PictureTrimming(
    @PrimaryKey
    @ColumnInfo(name = "picture_id")
    val pictureId: String,

    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    @ColumnInfo(name = "frame_rotate")
    val frameRotate: Int

) {
    val width: Int
        get() = Math.abs(right - left)

    val height: Int
        get() = Math.abs(bottom - top)

    /**
     * Edges are scaled, then truncated toward zero, so left 5 at scale 0.5 gives 2.
     */
    fun getRect(scale: Float = 1f) = Rect(
        (left * scale).toInt(),
        (top * scale).toInt(),
        (right * scale).toInt(),
        (bottom * scale).toInt()
    )

}
