package jp.pelterio.photoprint2.common.exception

/**
 * 選択可能上限を超えた場合のエラーを表す例外.
 */
class SelectLimitOverException : PhotoAppException()
