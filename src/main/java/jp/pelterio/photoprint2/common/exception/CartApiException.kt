/*
 * A cart API error whose message combines status, code and detail. It is retryable unless the
 * caller passes false.
 */
package jp.pelterio.photoprint2.common.exception

import java.net.HttpURLConnection

/**
 * Cart関連のAPI呼び出しエラーを表す例外.
 *
 */
class CartApiException(
    statusCode: Int,
    message: String = "",
    val code: String = "",
    retryable: Boolean = true,
) : ApiException(
    statusCode,
    "cart api error. status=$statusCode, code=$code, $message",
    retryable = retryable
) {
    override fun getRetryType(): Int {
        // Type 1 only for HTTP 500 together with code "1000000000"; for example, 500 with any
        // other code yields 3.
        return if (statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR && code == "1000000000") {
            1
        } else {
            3
        }
    }
}
