/*
 * Declares the storage contract for pictures together with their trimming, upload info and print
 * quantities. Observed state is exposed as LiveData, while one-shot reads and all writes are
 * suspend functions.
 */
package jp.pelterio.photoprint2.data.repository

import android.graphics.Rect
import androidx.lifecycle.LiveData
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming
import jp.pelterio.photoprint2.data.db.picture.PictureAndUploadInfo
import jp.pelterio.photoprint2.data.db.picture.PictureTrimming
import result.Result

interface PictureRepository {
    val pictures: LiveData<List<Picture>>
    val pictureTrimmings: LiveData<List<PictureTrimming>>
    /**
     * Nullable, so observers must handle a missing total.
     */
    val totalQuantity: LiveData<Int?>
    /**
     * Plain values read at the moment of access, not observable.
     */
    val selectCount: Int
    val lastUploadType: String


    /**
     * Trimming is given as a rectangle plus a rotation, keyed by picture id.
     */
    suspend fun updateTrimInfo(pictureId: String, trimRect: Rect, rotate: Int)
    suspend fun insert(pictures: List<Picture>)
    suspend fun insert(picture: Picture)
    suspend fun update(picture: Picture)
    /**
     * Returns a Result wrapping the upload response, so callers tell success from failure by the
     * value.
     */
    suspend fun uploadPicture(pictureData: PictureAndTrimming): Result<jp.pelterio.photoprint2.data.api.upload.UploadApiResponse>
    suspend fun updateQuantity(pictureId: String, quantity: Int)
    suspend fun updateQuantityAll(quantity: Int)
    fun selectPictureByPictureId(pictureId: String): LiveData<Picture?>
    suspend fun deleteByPictureId(pictureId: String)
    suspend fun deleteByPictureIds(pictureIds: List<String>)
    suspend fun deleteAll()
    /**
     * Suspends and returns null when no picture has the id.
     */
    suspend fun selectPictureAndTrimmingAsync(pictureId: String): PictureAndTrimming?


    suspend fun selectPictureAndUploadInfoAll(): List<PictureAndUploadInfo>
    suspend fun getTotalQuantityAsync(): Int
    suspend fun selectAllByAlbumType(albumType: Int): List<Picture>
    suspend fun selectAll(): List<Picture>
    suspend fun deleteUploadInfo(pictureId: String)
    suspend fun deleteUploadInfoAll()
    suspend fun deleteUploadInfos(pictureIds: List<String>)
    /**
     * This and the token variant below remove upload info that does not match the given user id or
     * token.
     */
    suspend fun deleteUploadInfoByUserIdNotEqual(userId: Int)
    suspend fun deleteUploadInfoByTokenNotEqual(token: String)
    /**
     * Trimming info is removed together with its files, for one id, a list of ids, or all.
     */
    suspend fun deleteTrimmingInfoAndFile(pictureId: String)
    suspend fun deleteTrimmingInfoAndFiles(pictureIds: List<String>)
    suspend fun deleteTrimmingInfoAndFileAll()
    suspend fun deleteByAlbumType(albumType: Int)
}
