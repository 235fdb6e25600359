/*
 * While the view lifecycle is at least RESUMED, runs the Compose setup and the selected-photo
 * collector as two concurrent child coroutines.
 */
package app.confirmphoto

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import kotlinx.coroutines.launch

internal suspend fun ConfirmSelectPhotoFragment.collectViewLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.RESUMED,
    ) {
        // Both children are cancelled together when the view pauses and are launched again on the
        // next resume.
        launch { renderComposeContent() }
        launch { collectSelectionFlow(this@collectViewLifecycle) }
    }
}
