/*
 * Turns an order error into a (level, message) pair on uploadError, then posts retryable
 * PhotoAppException values through the view model. Most branches use level 1, 2 or 3; ApiException
 * supplies its own retry type. Several file and upload errors check the cart first. With zero
 * items they report level 3, and for most of them the picture-zero string replaces the error's own
 * text. Message text mostly comes from errorMessageUtil.toMessage, which forwards to
 * toErrorMessage.
 */
package app.order

import logging.AppLog
import java.io.FileNotFoundException
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.exception.ApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.common.exception.GoogleApiUnavailableException
import jp.pelterio.photoprint2.common.exception.GoogleApiUnknownException
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitContinuableException
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitOrderException
import jp.pelterio.photoprint2.common.exception.GoogleTokenRefreshException
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.common.exception.PictureNotFoundException
import jp.pelterio.photoprint2.common.exception.ProjectDuplicateException
import jp.pelterio.photoprint2.common.exception.RecoverImageFileBrokenException
import jp.pelterio.photoprint2.common.exception.UploadFileNotFoundException
import jp.pelterio.photoprint2.common.exception.UploadImageException
import jp.pelterio.photoprint2.common.exception.UploadOutOfMemoryException
import jp.pelterio.photoprint2.common.exception.UploadStorageException
import jp.pelterio.photoprint2.common.exception.WebViewTimeoutException
import jp.pelterio.photoprint2.ui.order.OrderViewModel

suspend fun handleOrderErrorAction(error: Throwable, viewModel: OrderViewModel) {
        // Runs once per call, before the error's type is examined.
        AppLog.broadcastReset()
        // when takes the first branch whose type matches, so an error that matches two listed
        // types gets the earlier branch. Reordering branches can change its level and message.
        when (error) {
            is WebViewTimeoutException -> {
                viewModel.handleSuperError(error)
            }
            is UploadFileNotFoundException -> {
                // An empty cart takes priority. A count of 0 gives level 3 with the picture-zero
                // string; any other count gives level 2 with the mapper's text.
                if (viewModel.getCartTotalCount() == 0) {
                    viewModel.uploadError.value = (3 to viewModel.getAppContext().getString(R.string.error_order_picture_zero))
                } else {
                    viewModel.uploadError.value = (2 to viewModel.errorMessageUtil.toMessage(error))
                }
            }
            is FileNotFoundException, is PictureNotFoundException -> {
                // Same empty-cart rule as above. With items in the cart, the missing-picture
                // string is used instead of the mapper's text. Plain java.io.FileNotFoundException
                // also lands here.
                if (viewModel.getCartTotalCount() == 0) {
                    viewModel.uploadError.value = (3 to viewModel.getAppContext().getString(R.string.error_order_picture_zero))
                } else {
                    viewModel.uploadError.value =
                        (2 to viewModel.getAppContext().getString(R.string.error_order_missing_picture))
                }
            }
            is UploadImageException -> {
                // Same rule as for UploadFileNotFoundException: zero items gives level 3 with the
                // picture-zero string, otherwise level 2.
                if (viewModel.getCartTotalCount() == 0) {
                    viewModel.uploadError.value = (3 to viewModel.getAppContext().getString(R.string.error_order_picture_zero))
                } else {
                    // 画像のアップロード失敗でエラー発生
                    viewModel.uploadError.value =
                        (2 to viewModel.errorMessageUtil.toMessage(error))
                }
            }
            is UploadStorageException -> {
                // Storage failures get level 1 and never look at the cart.
                viewModel.uploadError.value =
                    (1 to viewModel.errorMessageUtil.toMessage(error))
            }
            is UploadOutOfMemoryException -> {
                viewModel.uploadError.value =
                    (3 to viewModel.errorMessageUtil.toMessage(error))
            }
            is ApiException -> {
                // The level is taken from the exception's getRetryType() rather than a fixed
                // value.
                viewModel.uploadError.value = (error.getRetryType() to viewModel.errorMessageUtil.toMessage(error))
            }
            is RecoverImageFileBrokenException -> {
                // An empty cart still gives level 3, but here it keeps the mapper's text rather
                // than the picture-zero string.
                if (viewModel.getCartTotalCount() == 0) {
                    viewModel.uploadError.value =
                        (3 to viewModel.errorMessageUtil.toMessage(error))
                } else {
                    // 画像の復元失敗でエラー発生
                    viewModel.uploadError.value =
                        (2 to viewModel.errorMessageUtil.toMessage(error))
                }
            }
            is GoogleTokenRefreshException -> {
                // rsToken切れでエラー発生
                viewModel.launch {
                    viewModel.disconnectGooglePhotoUseCase(Unit).getOrThrow()
                }
                // The disconnect runs in the block handed to viewModel.launch. Level 3 is set once
                // that call returns.
                viewModel.uploadError.value =
                    (3 to viewModel.errorMessageUtil.toMessage(error))
            }
            is GooglePhotoQuotaLimitContinuableException -> {
                // GooglePhotoの制限エラーで発生
                viewModel.uploadError.value =
                    (1 to viewModel.errorMessageUtil.toMessage(error))
            }
            is GooglePhotoQuotaLimitOrderException, is GoogleApiUnknownException, is GoogleApiUnavailableException -> {
                viewModel.uploadError.value =
                    (3 to viewModel.errorMessageUtil.toMessage(error))
            }
            is GoogleApiException -> {
                // A reportable Google API error gets level 3, and any other gets level 1. Both use
                // the mapper's text.
                if (error.reportable) {
                    viewModel.uploadError.value =
                        (3 to viewModel.errorMessageUtil.toMessage(error))
                } else {
                    viewModel.uploadError.value =
                        (1 to viewModel.errorMessageUtil.toMessage(error))
                }
            }
            is ProjectDuplicateException -> {
                // プロジェクトの重複エラー発生
                viewModel.uploadError.value =
                    (3 to viewModel.errorMessageUtil.toMessage(error))
            }
            is PhotoAppException -> {
                // 上記以外のエラー発生
                viewModel.uploadError.value =
                    (3 to viewModel.errorMessageUtil.toMessage(error))
            }
            else -> {
                // Errors outside every listed type also get level 3 with the mapper's text.
                viewModel.uploadError.value =
                    (3 to viewModel.errorMessageUtil.toMessage(error))
            }
        }
        // Runs after uploadError is set, whatever branch was taken. A retryable PhotoAppException
        // therefore both shows its level and is posted.
        if (error is PhotoAppException && error.retryable) {
            viewModel.post(error)
        }
}

/** The order screen names the mapper's error text this way. */
fun app.ui.ErrorMessageMapper.toMessage(error: Throwable): String = toErrorMessage(error)
