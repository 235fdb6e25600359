/*
 * Carries a numeric error code; message always returns the errorMessage passed in.
 */
package jp.pelterio.photoprint2.common.exception

open class GoogleApiException(
    val errorCode: Int,
    private val errorMessage: String,
    cause: Throwable? = null,
    retryable: Boolean = false
) : PhotoAppException(errorMessage, cause, true, retryable) {
    override val message get() = errorMessage
}
