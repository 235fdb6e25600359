package jp.pelterio.photoprint2.common.exception

/**
 * 画像のファイルIOエラーを表す例外.
 * @constructor インスタンス構築
 * @param detail エラー詳細
 * @param cause 原因例外
 */
class ImageFileException(
    detail: String = "",
    cause: Exception? = null
) : PhotoAppException(
    message = "image file error. $detail",
    cause = cause
)
