package jp.pelterio.photoprint2.common.exception

/**
 * WebView先の読み込みエラー
 */
class WebViewTimeoutException : PhotoAppException()
