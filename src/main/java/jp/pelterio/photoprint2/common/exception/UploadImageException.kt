package jp.pelterio.photoprint2.common.exception

/**
 * アップロード時の画像のファイルアクセスエラーを表す例外.
 * @constructor インスタンス構築
 * @param detail エラー詳細
 * @param cause 原因例外
 */
class UploadImageException(
    detail: String = "",
    cause: Exception? = null
) : PhotoAppException(
    message = "upload image error. $detail",
    cause = cause,
)
