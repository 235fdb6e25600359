package app.viewphoto.jobs

import app.photo.filter.PhotoFilter
import jp.pelterio.photoprint2.common.exception.GooglePhotoQuotaLimitSelectException
import jp.pelterio.photoprint2.ui.viewphoto.SinglePhotoPageViewModel

/**
 * Runs the photo reselection, then reports the quota limit error.
 */
internal suspend fun SinglePhotoPageViewModel.handleQuotaLimit() {
    // If reselection fails, getOrThrow throws and the quota error is never requested.
    photoReselectUseCase.fetch(PhotoFilter()).getOrThrow()
    // Passes status 429 with an empty message.
    requestPhotoSelect(GooglePhotoQuotaLimitSelectException(429, ""))
}
