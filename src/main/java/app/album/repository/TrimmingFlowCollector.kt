/*
 * Turns the view model's loading LiveData into a flow and shows or hides the progress bar for each
 * value it emits.
 */
package app.album.repository

import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment
import androidx.lifecycle.asFlow

/**
 * ViewModelのUI状態を監視し、読み込み表示を更新する。
 */
internal suspend fun TrimmingFragment.startCollectTrimming() {
    viewModel.loading.asFlow()
        .collect { isLoading ->
            updateLoadingProgressBar(isLoading)
        }
}
