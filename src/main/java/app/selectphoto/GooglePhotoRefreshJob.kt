/*
 * Builds a Google Photo tab state from the current UI state with the given page count, then loads
 * it through the refresh source and rethrows any failure.
 */
package app.selectphoto

import album.AlbumType
import app.tab.TabState
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel

suspend fun googlePhotoRefreshJob(viewModel: TabGooglePhotoViewModel, count: Int) {
    // Email, sort order and limit are copied from the current tab state, while the type and page
    // count are set here.
    val input = TabState(
        type = AlbumType.GOOGLE_PHOTO,
        email = viewModel.uiState.value.tabState.email,
        pageCount = count,
        sortOrder = viewModel.uiState.value.tabState.sortOrder,
        limit = viewModel.uiState.value.tabState.limit,
    )

    viewModel.refreshSource.loadSafely(input).getOrThrow()
}
