package app.viewphoto.jobs

import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoViewModel

/**
 * Runs the photo action use case.
 */
internal suspend fun ViewPhotoViewModel.runPhotoAction() {
    // The returned value is unused; a failure throws.
    photoActionUseCase.fetch(Unit).getOrThrow()
}
