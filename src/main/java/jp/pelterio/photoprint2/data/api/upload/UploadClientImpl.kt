/*
 * Builds a multipart upload request and sends it through UploadService. The file part, the token
 * and a fixed origin_place value of "local" are prepared on the injected dispatcher. The call then
 * runs inside safeApiCall, and its response goes through unWrapResponse.
 */
package jp.pelterio.photoprint2.data.api.upload

import com.squareup.moshi.Moshi

import java.io.File

import jp.pelterio.photoprint2.data.api.BaseApiClient

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import result.Result

class UploadClientImpl(
    private val uploadService: UploadService,
    private val dispatcher: CoroutineDispatcher,
    moshi: Moshi
) : BaseApiClient(moshi),
    UploadClient {

    override suspend fun upload(
        token: String,
        file: File,
        filename: String,
        url: String
    ): Result<UploadApiResponse> = withContext(dispatcher) {
        // The file is always labelled image/jpeg, whatever its real content.
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // addUnsafeNonAscii lets the filename hold non-ASCII characters, which Headers.Builder.add
        // would reject.
        val body = MultipartBody.Part.create(
            Headers.Builder()
                .addUnsafeNonAscii("Content-Disposition", "form-data; name=\"file\"; filename=\"$filename\"")
                .build(),
            requestFile
        )
        val tokenBody = token.toRequestBody(MultipartBody.FORM)
        val originPlaceBody = "local".toRequestBody(MultipartBody.FORM)
        return@withContext safeApiCall(dispatcher) {
            uploadService.upload(body, tokenBody, originPlaceBody, url)
        }.unWrapResponse()
    }
}
