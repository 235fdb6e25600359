/*
 * Suspend calls for Google Photos searching, item and album lookup, batch get, download and
 * base-URL checks, each wrapping its response in a Result.
 */
package jp.pelterio.photoprint2.data.api.google

import result.Result

interface GooglePhotoClient {
     suspend fun postMediaItemSearch(token: String?, request: GooglePhotoSearchRequest?): Result<GooglePhotoSearchResponse>
    suspend fun getMediaItem(token: String?, mediaItemId: String?): Result<GooglePhotoMediaItemResponse>
    /**
     * Paging is optional: pageSize and pageToken default to null; pass a page's nextPageToken to
     * fetch the following page.
     */
    suspend fun getAlbums(token: String?, pageSize: Int? = null, pageToken: String? = null, excludeNonAppCreatedData: Boolean = false): Result<GooglePhotoAlbumsResponse>
    suspend fun getBatch(token: String?, mediaItemIds: List<String>?): Result<GooglePhotoBatchGetResponse>
    suspend fun download(url: String?, filePath: String?): Result<GooglePhotoDownloadResponse>
    /**
     * Takes an eTag along with the URL and yields a String result.
     */
    suspend fun headBaseUrl(url: String?, eTag: String?): Result<String>
}
