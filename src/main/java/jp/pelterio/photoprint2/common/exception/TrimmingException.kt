package jp.pelterio.photoprint2.common.exception

/**
 * 復元に失敗したエラーを表す例外.
 * @constructor インスタンスを構築する
 * @param cause 原因例外
 */
class TrimmingException(
    cause: Throwable? = null,
) : PhotoAppException(
    cause = cause,
)
