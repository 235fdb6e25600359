/*
 * Upload API error, always constructed with retryable false; the retry type is chosen from the
 * HTTP status alone.
 */
package jp.pelterio.photoprint2.common.exception

import java.net.HttpURLConnection

/**
 * アップロード API エラーを表す例外.
 *
 */
class UploadApiException(
    statusCode: Int,
    message: String = "",
    val code: String = "",
) : ApiException(
    statusCode,
    "upload api error. code=$code, $message",
    retryable = false
) {
    override fun getRetryType(): Int {
        // Statuses 401, 410 and 503 map to 3, and every other status maps to 2; for example, 404
        // yields 2.
        return when (statusCode) {
            HttpURLConnection.HTTP_UNAUTHORIZED,
            HttpURLConnection.HTTP_GONE,
            HttpURLConnection.HTTP_UNAVAILABLE -> 3

            else -> 2
        }
    }
}
