package jp.pelterio.photoprint2.common.exception

/**
 * Goolge Photos API 上限エラーで申し込みが発生した例外
 *
 */
class GooglePhotoQuotaLimitOrderException(errorCode: Int, message: String?) :
    GoogleApiException(errorCode, message ?: "", retryable = true)
