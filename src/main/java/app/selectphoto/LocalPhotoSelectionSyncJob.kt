/*
 * Builds a local tab state from the current UI state and the view model's own page count, then
 * loads pictures through the picture source and rethrows any failure.
 */
package app.selectphoto

import album.AlbumType
import app.tab.TabState
import jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel

suspend fun localPhotoSelectionSyncJob(viewModel: TabLocalPhotoViewModel) {
    val input = TabState(
        type = AlbumType.LOCAL,
        email = viewModel.uiState.value.tabState.email,
        pageCount = viewModel.pageCount,
        sortOrder = viewModel.uiState.value.tabState.sortOrder,
        limit = viewModel.uiState.value.tabState.limit,
    )

    viewModel.pictureSource.loadSafely(input).getOrThrow()
}
