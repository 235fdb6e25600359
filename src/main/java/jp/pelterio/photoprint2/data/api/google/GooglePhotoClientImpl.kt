/*
 * Wraps a Google Photos HTTP service as suspending calls that each return a Result instead of
 * throwing. Each of the four metadata calls turns the token into a Bearer value and passes through
 * BaseApiClient's safeApiCall on the injected dispatcher and then unWrapResponse. headBaseUrl and
 * download instead run the request themselves inside withContext(dispatcher), map the status codes
 * by hand, and turn any exception into a Failure.
 */
package jp.pelterio.photoprint2.data.api.google

import android.net.Uri
import com.squareup.moshi.Moshi
import jp.pelterio.photoprint2.common.exception.ApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.data.api.BaseApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.AppLoggerHolder
import okio.buffer
import okio.sink
import result.Failure
import result.Result
import result.Success
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class GooglePhotoClientImpl(
    private val googlePhotoService: GooglePhotoService,
    private val dispatcher: CoroutineDispatcher,
    moshi: Moshi
) : BaseApiClient(moshi), GooglePhotoClient {

    override suspend fun getAlbums(
        token: String?,
        pageSize: Int?,
        pageToken: String?,
        excludeNonAppCreatedData: Boolean
    ): Result<out GooglePhotoAlbumsResponse> =
        safeApiCall(dispatcher) {
            // The token is put into the header value as is, after "Bearer " with one space; paging
            // and filter arguments are forwarded unchanged.
            googlePhotoService.getAlbums("Bearer $token", pageSize, pageToken, excludeNonAppCreatedData)
        }.unWrapResponse()

    override suspend fun getBatch(
        token: String?,
        mediaItemIds: List<String>?
    ): Result<out GooglePhotoBatchGetResponse> =
        safeApiCall(dispatcher) {
            googlePhotoService.getBatch("Bearer $token", mediaItemIds)
        }.unWrapResponse()

    override suspend fun getMediaItem(
        token: String?,
        mediaItemId: String?
    ): Result<out GooglePhotoMediaItemResponse> =
        safeApiCall(dispatcher) {
            googlePhotoService.getMediaItem("Bearer $token", mediaItemId)
        }.unWrapResponse()

    override suspend fun postMediaItemSearch(
        token: String?,
        request: GooglePhotoSearchRequest?
    ): Result<out GooglePhotoSearchResponse> =
        safeApiCall(dispatcher) {
            googlePhotoService.postMediaItemSearch("Bearer $token", request)
        }.unWrapResponse()

    override suspend fun headBaseUrl(url: String?, eTag: String?): Result<String> =
        withContext(dispatcher) {
            try {
                // execute() blocks the current thread until the response arrives, which is why the
                // call sits inside withContext(dispatcher).
                val response = googlePhotoService.headBaseUrl(url, eTag).execute()
                val raw = response.raw()

                // A 2xx answer returns the server's new etag header, or "" if it has none. A 304
                // means the eTag that was sent still matches, so the caller's own eTag comes back,
                // or "" when it was null.
                if (response.isSuccessful) {
                    Success(
                        raw.header("etag").orEmpty()
                    )
                } else if (raw.code == 304) {
                    //Not modify
                    Success(
                        eTag.orEmpty()
                    )
                } else {
                    AppLoggerHolder.logger.debug(response.toString())
                    // This throw is caught by the catch below, so callers receive the
                    // GoogleApiException wrapped in a Failure.
                    throw GoogleApiException(errorCode = raw.code, errorMessage = raw.message)
                }
            } catch (e: Exception) {
                Failure(e)
            }
        }

    override suspend fun download(url: String?, filePath: String?): Result<out GooglePhotoDownloadResponse> =
        withContext(dispatcher) {
            // As in headBaseUrl, a network or file error is caught below and becomes a Failure.
            try {
            val response = googlePhotoService.download(url).execute()

            AppLoggerHolder.logger.debug(response.toString())

            val raw = response.raw()
            if (response.isSuccessful) {
                // A null filePath makes File throw here, which also ends in Failure.
                val file = File(filePath)
                val body = response.body()
                // The whole body is streamed into the file, overwriting it, and use closes the
                // sink. If the body is null, nothing is written, but Success is still returned for
                // filePath.
                body?.source()?.let { source ->
                    file.sink().buffer().use { it.writeAll(source) }
                }
                // Closing the body releases the underlying response.
                body?.close()
                // downloadTime is the file's modification time in whole seconds, e.g.
                // 1700000000500 ms gives 1700000000; a missing file gives 0.
                Success(
                    GooglePhotoDownloadResponse(
                        eTag = raw.header("etag").orEmpty(),
                        destUri = Uri.fromFile(file),
                        downloadDate = (file.lastModified() / 1000).toInt()
                    )
                )
            } else {
                // Unlike headBaseUrl, a non-2xx status here is reported as an ApiException.
                Failure(
                    ApiException(
                        statusCode = raw.code,
                        message = raw.message
                    )
                )
            }
            } catch (e: Exception) {
                Failure(e)
            }
        }

    /**
     * Copies the rest of this stream into filePath, overwriting it, and closes only the output
     * stream.
     */
    private fun InputStream.toFile(filePath: String) {
        FileOutputStream(File(filePath)).use { output ->
            copyTo(output)
        }
    }
}
