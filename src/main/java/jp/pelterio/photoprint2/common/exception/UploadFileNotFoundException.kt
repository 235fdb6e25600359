/*
 * Carries an integer errorCode, default 1, and is never retryable.
 */
package jp.pelterio.photoprint2.common.exception

class UploadFileNotFoundException(
    message: String = "Upload file not found. ",
    val errorCode: Int = 1,
) :
    PhotoAppException(
        message = message,
        retryable = false,
    )
