/*
 * Retrofit multipart POST to the url argument, with file, token and origin_place parts.
 */
package jp.pelterio.photoprint2.data.api.upload

import retrofit2.Response

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface UploadService {

    /**
     * The file part has no name in its annotation because the MultipartBody.Part carries its own
     * Content-Disposition header.
     */
    @Multipart
    @POST
    suspend fun upload(
        @Part file: MultipartBody.Part,
        @Part("token") token: RequestBody,
        @Part("origin_place") origin_place: RequestBody,
        @Url url: String?
    ): Response<UploadApiResponse>
}
