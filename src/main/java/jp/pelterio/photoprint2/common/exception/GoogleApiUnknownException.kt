package jp.pelterio.photoprint2.common.exception

/**
 * Google APIの未定義のエラーを表す例外.
 * @constructor インスタンスを構築する
 * @param message エラーメッセージ
 */
class GoogleApiUnknownException(
    message: String = ""
) : PhotoAppException(
    message = message,
    reportable = true
)
