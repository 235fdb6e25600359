/*
 * Runs TrimmingLaunchLambda for this fragment and binding inside repeatOnLifecycle on the view
 * lifecycle.
 */
package app.album.repository

import androidx.lifecycle.Lifecycle
import app.binding.TrimmingEditorBinding
import androidx.lifecycle.repeatOnLifecycle
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment
import kotlinx.coroutines.CoroutineScope

internal suspend fun TrimmingFragment.collectWithLifecycleContinuation(binding: TrimmingEditorBinding) {
    // The block starts whenever the view lifecycle reaches CREATED and is cancelled when the
    // lifecycle drops below it. The call suspends until that lifecycle is destroyed.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        (TrimmingLaunchLambda(this@collectWithLifecycleContinuation, binding, null) as suspend CoroutineScope.() -> Unit)(this)
    }
}
