/*
 * Room access to picture_upload_info rows: lookup by picture id, insert, update, and deletes by
 * id, by id list, of everything, or of rows not matching a given user or token.
 */
package jp.pelterio.photoprint2.data.db.picture

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PictureUploadInfoDao {

    @Query("select * from picture_upload_info where picture_id = :pictureId")
    suspend fun selectByPictureIdAsync(pictureId: String): PictureUploadInfo?

    @Insert
    suspend fun insert(pictureUploadInfo: PictureUploadInfo)

    @Update
    suspend fun update(pictureUploadInfo: PictureUploadInfo)

    @Query("delete from picture_upload_info where picture_id = :pictureId")
    suspend fun deleteByPictureId(pictureId: String)

    @Query("delete from picture_upload_info where picture_id in (:ids)")
    suspend fun deleteByPictureIds(ids: List<String>)

    @Query("delete from picture_upload_info")
    suspend fun deleteAll()

    /**
     * Keeps only rows for userId and removes those stored under any other user id.
     */
    @Query("delete from picture_upload_info where user_id != :userId")
    suspend fun deleteByUserIdNotEqual(userId: Int)

    /**
     * The null check is needed because SQL != is never true against NULL, so rows with a null
     * token would otherwise survive.
     */
    @Query("delete from picture_upload_info where token != :token OR token is null")
    suspend fun deleteByTokenNotEqual(token: String)
}
