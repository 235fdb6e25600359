package jp.pelterio.photoprint2.common.exception

/**
 * WebViewが見つからなかった場合
 */
class WebViewNotFoundException(
    message: String? = null,
    cause: Exception? = null,
) : PhotoAppException(
    message = message,
    cause = cause,
)
