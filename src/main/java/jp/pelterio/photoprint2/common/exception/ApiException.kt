package jp.pelterio.photoprint2.common.exception

/**
 * API エラーを表す例外.
 * @constructor 各種プロパティーを指定してインスタンスを構築する.
 * @property statusCode HTTPステータスコード (default: -1)
 */
open class ApiException(
    val statusCode: Int = -1,
    message: String = "api error",
    cause: Exception? = null,
    retryable: Boolean = false,
    val errorBody: String? = null,
) : PhotoAppException(
    message + " errorBody:" + errorBody,
    cause,
    retryable,
    false
) {
    /**
     * リトライ種別を返す.
     * @return リトライ種別
     */
    open fun getRetryType(): Int {
        // Retry type 3 is the default. Subclasses override this to return 1 or 2 in specific
        // cases.
        return 3
    }
}
