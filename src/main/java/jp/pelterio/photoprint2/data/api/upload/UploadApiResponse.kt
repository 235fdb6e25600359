/*
 * Upload response body with one Data entry per stored image: its name, optional user and capture
 * time, original file name, id and mime, rotation and size metadata, beside the shared status
 * fields.
 */
package jp.pelterio.photoprint2.data.api.upload

import com.squareup.moshi.Json

import jp.pelterio.photoprint2.data.api.ApiError
import jp.pelterio.photoprint2.data.api.BaseApiResponse

class UploadApiResponse(
    val data: List<Data>,
    status: Int,
    errors: List<ApiError>,
    meta: String?
) : BaseApiResponse(status, errors, meta) {

    /**
     * Unlike StartupResponse, errors are not checked, so status 200 with at least one entry is
     * enough.
     */
    override fun isSucceed(): Boolean {
        return status == 200 && data.size > 0
    }

    override fun toString(): String {
        return "{data=$data, status=$status, errors=$errors, meta=$meta}"
    }

    data class Data(
        val name: String,
        val meta: Meta,
        @Json(name = "user_id") val userId: Int?,
        @Json(name = "took_at") val tookAt: String?,
        @Json(name = "original_file_name") val originalFileName: String,
        @Json(name = "image_id") val imageId: Int
    ) {
        data class Meta(
            val mime: String,
            val rotate: Int,
            val width: Int,
            val height: Int
        )
    }
}
