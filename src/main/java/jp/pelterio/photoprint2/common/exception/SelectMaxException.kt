package jp.pelterio.photoprint2.common.exception

/**
 * マニュアル選択で上限写真数(=商品の最大枚数)を超える場合の例外.
 */
class SelectMaxException : PhotoAppException()
