/*
 * Declares database storage of pictures and albums, Flow streams of all of them, and changes to
 * each picture's selection state.
 */
package jp.pelterio.photoprint2.data.repository

import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.album.Album
import kotlinx.coroutines.flow.Flow

interface LocalPhotoRepository {
    /**
     * 引数のピクチャーリストをDBに追加する。
     */
    suspend fun addPicture(pictures: List<Picture>)

    /**
     * 引数のアルバムリストをDBに追加する。
     */
    suspend fun addAlbum(albums: List<Album>)


    /**
     * 全てのPictureを出力する
     */
    val pictures: Flow<List<Picture>>

    /**
     * 全てのAlbumを出力する
     */
    val albums: Flow<List<Album>>

    /**
     * Selection changes are keyed by picture id strings.
     */
    suspend fun setSelectPicture(pictureId: String, isSelect: Boolean)
    suspend fun toggleSelectPicture(pictureId: String)
    suspend fun toggleSelectByPictureIds(isAllSelected: Boolean, pictureIds: List<String>)
}
