/*
 * Each time the fragment's view lifecycle reaches STARTED, runs observeSelectedPhotos with the
 * given adapter and context, and cancels that run when the lifecycle drops below STARTED.
 */
package app.confirmphoto

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.photo.adapter.SelectedPhotoAdapter
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment

internal suspend fun ConfirmSelectPhotoFragment.collectStartedLifecycle(
    onPhotoClick: SelectedPhotoAdapter,
    context: Context,
) {
    // The call suspends until the view lifecycle is destroyed, so the caller stays suspended for
    // the view's whole life.
    viewLifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
    ) {
        observeSelectedPhotos(onPhotoClick, context)
    }
}
