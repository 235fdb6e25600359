package app.selectphoto

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Suspends until the mapped, de-duplicated UI state emits once before setting content.
 */
suspend fun LocalPhotoTabFragment.loadContent() {
    // Compose the gallery only after the mapped UI state has emitted
    MappedFlow(MappedFlow(viewModel.uiState, 4).distinctUntilChanged(), 3).first()

    binding.composeView.setContent {
        SelectPhotoActions(this@loadContent).content()
    }
}
