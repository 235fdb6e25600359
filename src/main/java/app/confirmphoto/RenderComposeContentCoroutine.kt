package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// Waits for the first matching state, then sets up the Compose content when the arguments ask for it
internal suspend fun ConfirmSelectPhotoFragment.renderComposeContent() {
    val model = viewModel
    // Suspends until isLoaded first turns true; later loaded emissions do not rerun this.
    model.uiState.map { it.initialized }.distinctUntilChanged().first { it }
    // The Compose content is set only when the arguments request the tutorial dialog and "don't
    // show again" was not chosen; otherwise the view is left empty.
    if (args.value.isShowTutorialDialog && model.uiState.value.isShowTutorialDialog) {
        binding.composeView.apply {
            setViewCompositionStrategy(rb.b_2.g)
            setContent { ConfirmFragmentContent(this@renderComposeContent, 1).invoke(androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
