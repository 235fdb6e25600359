/*
 * Room access to picture_trimming rows: a live list of every row, lookup by picture id, insert,
 * update, and deletes by one id, a list of ids or all.
 */
package jp.pelterio.photoprint2.data.db.picture

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PictureTrimmingDao {
    @Query("SELECT * FROM picture_trimming")
    fun selectAll(): LiveData<List<PictureTrimming>>

    /**
     * Returns null when no row has this picture id.
     */
    @Query("select * from picture_trimming where picture_id = :pictureId")
    suspend fun selectByPictureIdAsync(pictureId: String): PictureTrimming?

    @Insert
    suspend fun insert(pictureTrimming: PictureTrimming)

    /**
     * Matches the row by its picture_id primary key; plain insert aborts on a duplicate id, so an
     * existing trimming must be changed here.
     */
    @Update
    suspend fun update(pictureTrimming: PictureTrimming)

    @Query("DELETE FROM picture_trimming where picture_id = :pictureId")
    suspend fun deleteByPictureId(pictureId: String)

    @Query("DELETE FROM picture_trimming where picture_id in (:ids)")
    suspend fun deleteByPictureIds(ids: List<String>)

    @Query("DELETE FROM picture_trimming")
    suspend fun deleteAll()
}
