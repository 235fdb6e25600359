/*
 * Asks the view model's local-photo check whether the Uri's photo still exists. A missing photo,
 * or any exception from loading or unwrapping, is passed to the view model's handleError.
 */
package app.viewphoto.jobs

import android.net.Uri
import app.album.flow.UriParam
import jp.pelterio.photoprint2.common.exception.LocalPhotoNotFoundException
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoViewModel

class CheckLocalPhotoJob(private val viewModel: ViewPhotoViewModel, private val uri: Uri) {
    suspend operator fun invoke() {
        try {
            val isExists = viewModel.checkLocalPhotoUseCase.loadSafely(UriParam(uri)).unwrap()
            // Thrown inside the try so that it reaches handleError like any other load failure.
            if (!isExists) throw LocalPhotoNotFoundException()
        } catch (e: Exception) {
            viewModel.handleError(e)
        }
    }
}
