/*
 * Shows each new non-null message from photos; a null is ignored, and an identical message emitted
 * twice in a row is shown only once.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun observeMessages(fragment: ConfirmSelectPhotoFragment) {
    val model = fragment.viewModel()
    model.photos
        .map { it.message }
        .distinctUntilChanged()
        .collect { message ->
            if (message != null) fragment.showSafely { show(message) }
        }
}
