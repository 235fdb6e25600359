package app.album.repository

import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel

private suspend fun TrimmingViewModel.observeDoneEventContinuation() {
    // Suspends for as long as the observed flow keeps emitting.
    trimmingViewDataUseCase.observe(Unit)
        .collect(ViewModelStateCollector(this, 0))
}
