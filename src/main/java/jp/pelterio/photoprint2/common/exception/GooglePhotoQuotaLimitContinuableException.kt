package jp.pelterio.photoprint2.common.exception

/**
 * Goolge Photos API 上限エラーで継続可能な場合の例外
 *
 */
class GooglePhotoQuotaLimitContinuableException(errorCode: Int, message: String?) :
    GoogleApiException(errorCode, message ?: "")
