/*
 * Pushes the photos count to the adapter, skipping repeats so setCount runs only when the count
 * actually changes, for as long as photos emits.
 */
package app.confirmphoto

import adapter.SelectedPhotoAdapter
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun observeCount(fragment: ConfirmSelectPhotoFragment, adapter: SelectedPhotoAdapter) {
    val model = fragment.viewModel()
    model.photos
        .map { it.count }
        .distinctUntilChanged()
        .collect { adapter.setCount(it) }
}
