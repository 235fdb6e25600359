package app.album.repository

import androidx.lifecycle.Lifecycle
import app.binding.TrimmingEditorBinding
import app.lifecycle.LifecycleHelpers
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment

private suspend fun TrimmingFragment.collectWithLifecycleContinuation(binding: TrimmingEditorBinding) {
    // The block restarts each time the view lifecycle reaches CREATED again and is cancelled when
    // it drops below.
    LifecycleHelpers.repeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED) {
        trimmingLaunchLambda(binding)
    }
}
