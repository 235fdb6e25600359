/*
 * Each time the fragment's view lifecycle reaches STARTED, a Google photo refresh runs, and
 * repeatOnLifecycle cancels it when the view drops below STARTED.
 */
package app.selectphoto

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

// Runs StartedStateBlock every time the fragment's view lifecycle reaches STARTED.
class ObserveStartedStateCollector(
    private val fragment: GooglePhotoTabFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // A new refresher is built on every restart.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { GooglePhotoRefresher(fragment).refresh() }
    }
}
