/*
 * Wraps an optional cause under a fixed message and reports retry type 1 instead of ApiException's
 * 3.
 */
package jp.pelterio.photoprint2.common.exception

/**
 * APIタイムアウトのエラーを表す例外.
 * @constructor インスタンスを構築する.
 * @param cause 原因例外
 */
class ApiTimeoutException(
    cause: java.lang.Exception? = null,
) : ApiException(
    message = "api timeout error. ",
    cause = cause
) {
    override fun getRetryType(): Int {
        return 1
    }
}
