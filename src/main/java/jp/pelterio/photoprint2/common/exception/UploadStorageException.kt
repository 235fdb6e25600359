package jp.pelterio.photoprint2.common.exception

/**
 * アップロード時の保存ストレージのエラーを表す例外.
 * @constructor インスタンス構築
 * @param detail エラー詳細
 */
class UploadStorageException(
    detail: String = "",
    cause: Exception? = null
) : PhotoAppException(
    message = "upload storage error. $detail",
    cause = cause
)
