/*
 * Passes changed photo entities to the adapter.
 */
package app.confirmphoto

import adapter.SelectedPhotoAdapter
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun observeSelection(fragment: ConfirmSelectPhotoFragment, adapter: SelectedPhotoAdapter) {
    val model = fragment.viewModel()
    model.photos
        .map { if (it.isChanged) it.toEntities() else null }
        .distinctUntilChanged()
        .collect { if (!it.isNullOrEmpty()) adapter.entities = it }
}
