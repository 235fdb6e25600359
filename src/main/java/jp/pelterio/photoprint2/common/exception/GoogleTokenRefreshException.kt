package jp.pelterio.photoprint2.common.exception

/**
 * TOKEN REFRESH エラーを表す例外.
 */
class GoogleTokenRefreshException(
    message: String? = null,
    cause: Exception? = null
) :
    PhotoAppException(
        message = message,
        cause = cause,
        retryable = true,
        reportable = true
    )
