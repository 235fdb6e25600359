/*
 * Declares the Retrofit endpoints for the Google Photos Library API: album listing, media-item
 * search, single and batch item lookup, plus raw download and HEAD requests. The four suspend
 * calls take the Authorization header on every call and return a Response, so callers check the
 * status and body themselves. download and headBaseUrl return a Call that must be executed or
 * enqueued.
 */
package jp.pelterio.photoprint2.data.api.google

import retrofit2.Call
import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import okhttp3.ResponseBody

interface GooglePhotoService {
    @GET("/v1/albums")
    suspend fun getAlbums(
        @Header("Authorization") authorization: String,
        @Query("pageSize") pageSize: Int?,
        @Query("pageToken") pageToken: String?,
        @Query("excludeNonAppCreatedData") excludeNonAppCreatedData: Boolean = false
    ): Response<GooglePhotoAlbumsResponse>

    @POST("/v1/mediaItems:search")
    suspend fun postMediaItemSearch(
        @Header("Authorization") authorization: String,
        @Body request: GooglePhotoSearchRequest?
    ): Response<GooglePhotoSearchResponse>

    @GET("/v1/mediaItems/{media_item_id}")
    suspend fun getMediaItem(
        @Header("Authorization") authorization: String,
        @Path("media_item_id") mediaItemId: String?
    ): Response<GooglePhotoMediaItemResponse>

    @GET("/v1/mediaItems:batchGet")
    suspend fun getBatch(
        @Header("Authorization") authorization: String,
        @Query("mediaItemIds") mediaItemIds: List<String>?
    ): Response<GooglePhotoBatchGetResponse>

    @Streaming @GET
    fun download(@Url url: String?): Call<ResponseBody>

    @HEAD
    fun headBaseUrl(
        @Url url: String?,
        @Header("if-none-match") eTag: String?
    ): Call<Void>

}
