package jp.pelterio.photoprint2.common.exception

/**
 * Goolge Photos API 上限エラー(選択まで戻す)
 *
 */
class GooglePhotoQuotaLimitSelectException(errorCode: Int, message: String?) :
    GoogleApiException(errorCode, message ?: "", retryable = true)
