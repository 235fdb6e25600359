/*
 * Room DAO for the pictures table: LiveData methods emit again whenever the table changes, while
 * suspend methods run once off the main thread. Reads that fill PictureAndTrimming or
 * PictureAndUploadInfo are marked Transaction because Room loads their relations with extra
 * queries that must see the same data. Inserts replace any row with the same picture_id.
 */
package jp.pelterio.photoprint2.data.db.picture

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface PictureDao {

    @Query("SELECT * FROM pictures")
    fun selectAll(): LiveData<List<Picture>>

    @Query("SELECT * FROM pictures")
    suspend fun selectAllAsync(): List<Picture>

    /**
     * The album type is passed as the integer compared against the INTEGER album_type column.
     */
    @Query("SELECT * FROM pictures where album_type = :albumType")
    suspend fun selectAllByAlbumType(albumType: Int): List<Picture>?

    @Query("SELECT * FROM pictures where picture_id = :pictureId")
    fun selectByPictureId(pictureId: String): LiveData<Picture?>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM pictures where picture_id = :pictureId")
    suspend fun selectByPictureIdAsync(pictureId: String): Picture?

    @Transaction
    @Query("select * from pictures where picture_id = :pictureId")
    suspend fun selectPictureAndTrimmingAsync(pictureId: String): PictureAndTrimming?

    @Transaction
    @Query("select * from pictures")
    suspend fun selectPictureAndUploadInfoAll(): List<PictureAndUploadInfo>

    /**
     * SUM over an empty table is NULL, hence the nullable result.
     */
    @Query("SELECT SUM(quantity) FROM pictures")
    fun totalQuantity(): LiveData<Int?>

    @Query("SELECT SUM(quantity) FROM pictures")
    suspend fun totalQuantityAsync(): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(picture: Picture)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(pictures: List<Picture>)

    @Update
    suspend fun update(picture: Picture)

    /**
     * Sets an empty string rather than NULL, because trimmed_uri is NOT NULL.
     */
    @Query("UPDATE pictures SET trimmed_uri = ''")
    suspend fun clearTrimmedUri()

    /**
     * An empty list matches no rows.
     */
    @Query("UPDATE pictures SET trimmed_uri = '' WHERE picture_id in (:pictureIds)")
    suspend fun clearTrimmedUris(pictureIds: List<String>)

    @Query("UPDATE pictures set quantity = :quantity where picture_id = :pictureId")
    suspend fun updateQuantity(pictureId: String, quantity: Int)

    /**
     * Has no WHERE clause, so every row gets the same quantity.
     */
    @Query("UPDATE pictures set quantity = :quantity")
    suspend fun updateQuantityAll(quantity: Int)

    @Query("DELETE FROM pictures")
    suspend fun deleteAll()

    @Query("delete from pictures where album_type = :albumType")
    suspend fun deleteByAlbumType(albumType: Int)

    @Query("DELETE FROM pictures where picture_id = :pictureId")
    suspend fun deleteByPictureId(pictureId: String)

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM pictures where picture_id in (:pictureIds)")
    suspend fun deleteByPictureIds(pictureIds: List<String>)
}
