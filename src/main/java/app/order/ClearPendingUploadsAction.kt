/*
 * Deletes every pending picture by id, then empties the pending list and passes the original error
 * to handleException.
 */
package app.order

import app.album.flow.PictureIdsListParam
import jp.pelterio.photoprint2.ui.order.OrderViewModel

suspend fun clearPendingUploadsAction(viewModel: OrderViewModel, error: Exception) {
        val pictureIds = viewModel.pendingPictures.map { it.first }
        viewModel.deletePicturesUseCase(
            PictureIdsListParam(ArrayList(pictureIds))
        ).getOrThrow()
        // Reached only if getOrThrow did not throw, so a failed delete leaves the pending list
        // unchanged.
        viewModel.pendingPictures.clear()
        viewModel.handleException(error)
}
