package app.selectphoto

import flows.awaitFirst
import flows.distinctFlow

/**
 * Suspends until the mapped, de-duplicated UI state emits once before setting content.
 */
suspend fun LocalPhotoTabFragment.loadContent() {
    // Compose the gallery only after the mapped UI state has emitted
    awaitFirst(MappedFlow(distinctFlow(MappedFlow(viewModel.uiState, 4)), 3))

    binding.composeView.setContent {
        SelectPhotoActions(this@loadContent).content()
    }
}
