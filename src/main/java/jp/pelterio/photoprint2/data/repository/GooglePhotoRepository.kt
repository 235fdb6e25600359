/*
 * Declares the data layer for Google Photos pictures and albums. It exposes stored pictures and
 * albums as Flows, and its suspend calls fetch, download, select and delete them. Fetches and
 * refreshes take an access token, and downloads return a typed result.
 */
package jp.pelterio.photoprint2.data.repository

import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.album.Album
import kotlinx.coroutines.flow.Flow
import result.Result

/**
 * Results of fetches and refreshes are untyped; callers only check their outcome.
 */
interface GooglePhotoRepository {
    suspend fun refreshBaseUrl(accessToken: String, pictureId: String): Result<*>
    suspend fun deletePhotos()
    suspend fun deleteDownloadedPicture()
    suspend fun setPictures(pictures: List<Picture>)
    val pictures: Flow<List<Picture>>
    val albums: Flow<List<Album>>
    val selectCount: Int
    suspend fun fetchPhotos(accessToken: String, albumId: String, initFlg: Boolean): Result<*>
    suspend fun downloadPicture(
        accessToken: String,
        picture: Picture,
        isThumbnailSize: Boolean
    ): Result<GooglePhotoRepositoryImpl.DownloadGooglePhotoResult>

    /**
     * Sets the given selection state on every listed picture id.
     */
    suspend fun toggleSelectByPictureIds(isSelect: Boolean, pictureIds: List<String>)
    /**
     * retryCount defaults to 0 for a first call.
     */
    suspend fun toggleSelectPicture(pictureId: String, retryCount: Int = 0)
    /**
     * Given media item ids, returns a list of ids to delete, wrapped in a Result.
     */
    suspend fun getDeleteIds(accessToken: String, mediaItemIds: List<String>): Result<List<String>>
    suspend fun fetchAlbums(accessToken: String): Result<*>
    suspend fun refreshCoverPictureUri(accessToken: String, albumId: String)
    suspend fun deleteAlbums()
}
