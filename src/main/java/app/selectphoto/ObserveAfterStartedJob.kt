/*
 * Collects the fragment view model's updates into a ViewUpdateCollector while the fragment's view
 * is at least STARTED.
 */
package app.selectphoto

import app.selectphoto.GooglePhotoTabFragment as PhotoListFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import photosource.PhotoSource as SelectedPhotoAdapter
import app.interaction.ViewUpdateCollector

suspend fun observeAfterStartedJob(fragment: PhotoListFragment, source: SelectedPhotoAdapter) {
    // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it when
    // the view returns. It only returns once the view lifecycle is destroyed, so the caller stays
    // suspended until then.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // ViewModel の更新を監視して画面に反映する。
        fragment.viewModel.updates.collect(
            ViewUpdateCollector(
                4,
                fragment,
                source
            )
        )
    }
}
