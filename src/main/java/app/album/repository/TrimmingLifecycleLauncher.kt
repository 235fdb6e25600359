package app.album.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.binding.TrimmingEditorBinding as FragmentTrimmingBinding
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment

/**
 * Viewのライフサイクルが STARTED の間、UI状態の監視を行う。
 *
 * @param binding 反映先のBinding
 */
internal suspend fun TrimmingFragment.loadTrimming(binding: FragmentTrimmingBinding) {
    // 状態監視のためライフサイクルを紐づける
    viewLifecycleOwner.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
        block = {
            startCollectTrimmingState(binding)
        }
    )
}
