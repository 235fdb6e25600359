package jp.pelterio.photoprint2.common.exception

/**
 * アップロード時のエラーを表す例外.
 * @constructor インスタンス構築
 * @param detail エラー詳細
 */
class UploadUserException(
    detail: String = ""
) :
    PhotoAppException(
        message = "upload user error. $detail",
    )
