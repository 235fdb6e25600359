/*
 * Copies the picture-and-trimming value from the view model's UI state into the binding. Each
 * state is mapped to that value and repeats are skipped, so the binding is set only when the value
 * changes.
 */
package app.album.repository

import app.binding.TrimmingEditorBinding as FragmentTrimmingBinding
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * ViewModelのUI状態の変化を監視し、Bindingに反映する。
 *
 * @param binding 反映先のBinding
 */
internal suspend fun TrimmingFragment.startCollectTrimmingState(binding: FragmentTrimmingBinding) {
    viewModel.uiState
        .map { state -> state.pictureAndTrimming }
        .distinctUntilChanged()
        .collect { pictureAndTrimming ->
            binding.pictureAndTrimming = pictureAndTrimming
        }
}
