/*
 * The superclass gets only the message, so cause is overridden to return sourceCause.
 */
package jp.pelterio.photoprint2.common.exception

/**
 * OutOfMemoryのエラーを表す例外.
 * @constructor インスタンスを構築する
 * @param cause 原因例外
 */
class TrimmingOutOfMemoryException(
    private val sourceCause: Throwable? = null,
) : PhotoAppException("trimming out of memory exception") {
    override val cause: Throwable?
        get() = sourceCause
}
