/*
 * Mirrors the photos loading flag into the adapter, writing isLoading only when the flag differs
 * from its previous value.
 */
package app.confirmphoto

import adapter.SelectedPhotoAdapter
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun observePhotos(fragment: ConfirmSelectPhotoFragment, adapter: SelectedPhotoAdapter) {
    val model = fragment.viewModel()
    model.photos
        .map { it.isLoading }
        .distinctUntilChanged()
        .collect { adapter.isLoading = it }
}
