package jp.pelterio.photoprint2.common.exception

/**
 * 復元時の保存ストレージのエラーを表す例外.
 * @constructor インスタンス構築
 * @param detail エラー詳細
 */
class TrimmingStorageException(
    detail: String = ""
) : PhotoAppException(
    message = "upload storage error. $detail",
    retryable = true
)
