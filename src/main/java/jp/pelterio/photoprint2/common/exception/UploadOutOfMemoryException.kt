package jp.pelterio.photoprint2.common.exception

/**
 * アップロード時の画像のファイルアクセスエラーを表す例外.
 * @constructor インスタンス構築
 * @param detail エラー詳細
 */
class UploadOutOfMemoryException(
    detail: String = ""
) : PhotoAppException(
    message = "upload image OOM error. $detail",
)
