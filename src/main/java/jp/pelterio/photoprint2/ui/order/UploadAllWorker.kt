/*
 * Defines a CoroutineWorker whose work is delegated to uploadAllWorkResult, and encodes any
 * failure as WorkManager Data. doWork switches to DispatcherHolder.dispatcher and returns that
 * function's Result. The companion turns a Throwable into a numeric type, an API status and an API
 * code through getErrorType, getApiStatusCode and buildErrorData, and
 * OrderViewModel.createException reads the same numbers back into an exception.
 */
package jp.pelterio.photoprint2.ui.order

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.order.uploadAllWorkResult
import app.usecase.UploadPictureUseCase
import java.io.FileNotFoundException
import jp.pelterio.photoprint2.common.exception.ApiTimeoutException
import jp.pelterio.photoprint2.common.exception.CartApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiUnavailableException
import jp.pelterio.photoprint2.common.exception.GoogleApiUnknownException
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitContinuableException
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitOrderException
import jp.pelterio.photoprint2.common.exception.GoogleTokenRefreshException
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.common.exception.RecoverImageFileBrokenException
import jp.pelterio.photoprint2.common.exception.UploadApiException
import jp.pelterio.photoprint2.common.exception.UploadImageException
import jp.pelterio.photoprint2.common.exception.UploadOutOfMemoryException
import jp.pelterio.photoprint2.common.exception.UploadStorageException
import jp.pelterio.photoprint2.common.exception.UploadUserException
import jp.pelterio.photoprint2.ui.order.OrderViewModel.Companion.ERROR_ALBUM_IMAGE_NOT_FOUND
import jp.pelterio.photoprint2.ui.order.OrderViewModel.Companion.ERROR_AUTHORIZATION
import jp.pelterio.photoprint2.ui.order.OrderViewModel.Companion.ERROR_INVALID_IMAGE
import jp.pelterio.photoprint2.ui.order.OrderViewModel.Companion.ERROR_OUT_OF_MEMORY
import jp.pelterio.photoprint2.ui.order.OrderViewModel.Companion.ERROR_STORAGE
import kotlinx.coroutines.withContext
import coroutines.DispatcherHolder

class UploadAllWorker constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    val useCase: UploadPictureUseCase
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Runs on DispatcherHolder.dispatcher instead of CoroutineWorker's default dispatcher.
     */
    override suspend fun doWork(): Result = withContext(DispatcherHolder.dispatcher) {
        uploadAllWorkResult()
    }

    companion object {
        /**
         * Keys under which buildErrorData stores a failure; anything reading that Data must use
         * these same constants.
         */
        const val ERROR_KEY_EXCEPTION_ID = "ERROR_KEY_EXCEPTION_TYPE"
        const val ERROR_KEY_EXCEPTION_MESSAGE = "ERROR_KEY_EXCEPTION_MESSAGE"
        const val ERROR_KEY_EXCEPTION_API_STATUS = "ERROR_KEY_EXCEPTION_API_STATUS"
        const val ERROR_KEY_EXCEPTION_API_CODE = "ERROR_KEY_EXCEPTION_API_CODE"
        const val ERROR_KEY_EXCEPTION_PICTURE_ID = "ERROR_KEY_EXCEPTION_PICTURE_ID"

        /**
         * Together with OrderViewModel's ERROR_ codes and the GOOGLE_ERROR_ codes below, these are
         * the numbers getErrorType returns and createException decodes.
         */
        const val ERROR_API_UPLOAD = 0
        const val ERROR_API_CART = 1
        const val ERROR_FILE = 2
        const val ERROR_LOGIN = 3
        const val ERROR_TIME_OUT = 4
        const val ERROR_OTHER = 5

        /**
         * Returned by getApiStatusCode for errors that carry no API status.
         */
        const val ERROR_NOT_RETRYABLE = -1

        const val GOOGLE_ERROR_NON_RETRYABLE = 11
        const val GOOGLE_ERROR_RETRYABLE = 12
        const val GOOGLE_ERROR_TOKEN_REFRESH = 13
        const val GOOGLE_ERROR_QUOTA_LIMIT_EXCEEDED = 14
        const val GOOGLE_ERROR_SHORT_TERM_QUOTA_LIMIT_EXCEEDED = 15
        const val GOOGLE_ERROR_UNAVAILABLE = 16
        const val GOOGLE_ERROR_UNKNOWN = 17

        /**
         * Only the three API exception types carry a status. An UploadApiException with statusCode
         * 500 gives 500, and a FileNotFoundException gives -1.
         */
        fun getApiStatusCode(throwable: Throwable): Int = when (throwable) {
            is CartApiException -> throwable.statusCode
            is UploadApiException -> throwable.statusCode
            is GoogleApiException -> throwable.errorCode
            else -> ERROR_NOT_RETRYABLE
        }

        /**
         * The first matching branch wins, so the specific types are tested before the broader
         * GoogleApiException and PhotoAppException branches. A PhotoAppException not matched
         * earlier becomes ERROR_LOGIN (3), and anything else becomes ERROR_OTHER (5).
         */
        fun getErrorType(throwable: Throwable) = when (throwable) {
            is FileNotFoundException -> ERROR_FILE
            is UploadImageException -> ERROR_INVALID_IMAGE
            is UploadStorageException -> ERROR_STORAGE
            is UploadUserException -> ERROR_AUTHORIZATION
            is ApiTimeoutException -> ERROR_TIME_OUT
            is CartApiException -> ERROR_API_CART
            is UploadApiException -> ERROR_API_UPLOAD
            is UploadOutOfMemoryException -> ERROR_OUT_OF_MEMORY
            is RecoverImageFileBrokenException -> ERROR_ALBUM_IMAGE_NOT_FOUND
            is GoogleTokenRefreshException -> GOOGLE_ERROR_TOKEN_REFRESH
            is GooglePhotoQuotaLimitOrderException -> GOOGLE_ERROR_QUOTA_LIMIT_EXCEEDED
            is GooglePhotoQuotaLimitContinuableException -> GOOGLE_ERROR_SHORT_TERM_QUOTA_LIMIT_EXCEEDED
            is GoogleApiUnknownException -> GOOGLE_ERROR_UNKNOWN
            is GoogleApiUnavailableException -> GOOGLE_ERROR_UNAVAILABLE
            is GoogleApiException -> {
                // A plain GoogleApiException splits on retryable, and createException restores
                // this by passing retryable = true for 12.
                if (throwable.retryable) {
                    GOOGLE_ERROR_RETRYABLE
                } else {
                    GOOGLE_ERROR_NON_RETRYABLE
                }
            }
            is PhotoAppException -> ERROR_LOGIN
            else -> ERROR_OTHER
        }

        /**
         * Puts the type, message, API status and API code of throwable, along with pictureId, into
         * one Data. The message may be null, and the code is empty for anything but the two API
         * exceptions. For example, a CartApiException yields type 1 with its statusCode and code,
         * which createException turns back into a CartApiException.
         */
        fun buildErrorData(pictureId: String, throwable: Throwable): Data {
            val errorType = getErrorType(throwable)
            val errorMessage = throwable.message
            val apiStatusCode = getApiStatusCode(throwable)
            val errorCode = when (throwable) {
                is CartApiException -> throwable.code
                is UploadApiException -> throwable.code
                else -> ""
            }
            return Data.Builder().apply {
                put(ERROR_KEY_EXCEPTION_ID, errorType)
                put(ERROR_KEY_EXCEPTION_MESSAGE, errorMessage)
                put(ERROR_KEY_EXCEPTION_API_STATUS, apiStatusCode)
                put(ERROR_KEY_EXCEPTION_API_CODE, errorCode)
                put(ERROR_KEY_EXCEPTION_PICTURE_ID, pictureId)
            }.build()
        }
    }
}
