package jp.pelterio.photoprint2.common.exception

/**
 * Google写真の実体が存在しないエラーを表す例外.
 */
class GooglePhotoNotFoundException : PhotoAppException()
