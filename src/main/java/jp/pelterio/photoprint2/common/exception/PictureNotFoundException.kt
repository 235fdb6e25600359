package jp.pelterio.photoprint2.common.exception

/**
 * 編集しようとしているPictureが存在しないことを表す例外.
 * @constructor インスタンスを構築する
 */
class PictureNotFoundException(
    cause: Exception? = null,
    retryable: Boolean = false
) : PhotoAppException(
    cause = cause,
    retryable = retryable,
)
