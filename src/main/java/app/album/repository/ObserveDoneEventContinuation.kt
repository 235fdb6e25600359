/*
 * Collects the flow from the trimming view data use case into a ViewModelStateCollector bound to
 * this view model.
 */
package app.album.repository

import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel

internal suspend fun TrimmingViewModel.observeDoneEventContinuation() {
    getTrimmingViewDataUseCase.observe(Unit)
        .collect(ViewModelStateCollector(this, 0))
}
