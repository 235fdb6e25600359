package jp.pelterio.photoprint2.common.exception

/**
 * アプリ内でユーザ設定した例外クラス
 * @property retryable リトライ可能な場合 true
 * @property reportable クライアント エラー報告をすべき場合 true
 */
open class PhotoAppException(
    message: String? = null,
    cause: Throwable? = null,
    val retryable: Boolean = false,
    val reportable: Boolean = false,
) : Exception(message, cause)
