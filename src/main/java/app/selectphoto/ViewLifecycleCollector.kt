/*
 * Runs SelectModeObserver only while the fragment's view is at least STARTED: repeatOnLifecycle
 * cancels it on stop, restarts it on the next start and returns once the view is destroyed.
 */
package app.selectphoto

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment

class ViewLifecycleCollector(
    val fragment: SelectPhotoFragment,
) {
    /**
     * STARTED の間だけイベントを監視する
     */

    suspend fun collect() =
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SelectModeObserver(fragment).observe()
        }
}
