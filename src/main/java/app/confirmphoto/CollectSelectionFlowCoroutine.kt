/*
 * Sends each distinct pictures value from the view model's UI state to the fragment's
 * showSelectedPhotos, suspending while it collects.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun collectSelectionFlow(fragment: ConfirmSelectPhotoFragment) {
    val model = fragment.viewModel
    // Updates that leave pictures equal are skipped, so the photos are redrawn only when that list
    // changes.
    model.uiState.map { it.pictures }.distinctUntilChanged().collect { fragment.showSelectedPhotos(it) }
}
