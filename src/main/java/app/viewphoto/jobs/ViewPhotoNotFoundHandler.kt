/*
 * Collects the photo-select flow and passes each result to the view model. A
 * GooglePhotoNotFoundException ends the collection quietly, while any other exception propagates.
 */
package app.viewphoto.jobs

import jp.pelterio.photoprint2.common.exception.GooglePhotoNotFoundException
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoViewModel

/**
 * Photo selection action.
 */
internal suspend fun ViewPhotoViewModel.selectPhoto() {
    try {
        photoSelectUseCase.fetchFlow(Unit).collect { result ->
            onPhotoSelected(result)
        }
    } catch (e: GooglePhotoNotFoundException) {
        // A missing photo is ignored.
    }
}
