package jp.pelterio.photoprint2.common.exception

/**
 * アップロード時の復元画像のファイルアクセスエラーを表す例外.
 * @constructor インスタンス構築
 * @param detail エラー詳細
 */
class RecoverImageFileBrokenException(
    detail: String = ""
) : PhotoAppException(
    message = "upload recover image error. $detail",
    retryable = true
)
