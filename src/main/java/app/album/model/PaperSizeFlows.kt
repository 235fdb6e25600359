/*
 * Suspend functions that each collect one derived stream and push it into the paper-size screen or
 * its restart dialog. The three screen collectors narrow fragment.viewModel.state through nested
 * IndexedFlow wrappers. They hand each value to a SelectPaperSizeCollector or ViewUpdateCollector
 * chosen by an integer kind. The dialog pair loads and shows the restart texts, and clears the
 * order on request.
 */
package app.album.model

import android.view.View
import app.album.flow.ClearSelectionParam
import app.flow.toFlow
import app.flow.IndexedFlow
import app.interaction.ViewUpdateCollector
import jp.pelterio.photoprint2.ui.selectpapersize.RestartDialogViewModel
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import result.Success

// Collectors of the paper-size screen and its restart dialog, launched by ObserveFlowsCoroutine,
// ViewLaunchCoroutine, StartupLaunchCoroutine and ActionClickListener. The trailing Continuation of
// each constructor is the compiled lambdas' completion and is not used.

/** The cart token once the page has finished loading goes to the page (SelectPaperSizeCollector kind 2). */
class CollectUiStateFlow(private val fragment: SelectPaperSizeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invoke suspends in collect for as long as the flow keeps emitting, so the scope that
     * launched it decides when it stops.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        IndexedFlow(IndexedFlow(IndexedFlow(fragment.viewModel.state, 8), 7), 9).toFlow()
            .collect(SelectPaperSizeCollector(fragment, 2))
}

/** An order already placed for the cart project shows the duplicate-order alert. */
class CollectNavigationFlow(private val fragment: SelectPaperSizeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        IndexedFlow(IndexedFlow(fragment.viewModel.state, 13), 12).toFlow()
            .collect(SelectPaperSizeCollector(fragment, 4))
}

/** A page's request for the web view dialog opens it with its start URL (SelectPaperSizeCollector kind 3). */
class CollectDialogFlow(private val fragment: SelectPaperSizeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        IndexedFlow(IndexedFlow(fragment.viewModel.state, 11), 10).toFlow()
            .collect(SelectPaperSizeCollector(fragment, 3))
}

/**
 * The toolbar's restart-order button: shown with the selected-picture count while pictures are
 * selected; a tap opens the restart dialog.
 */
class PhotoAlbumUseCase(private val fragment: SelectPaperSizeFragment, private val view: View, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The given view and the fragment go to ViewUpdateCollector kind 3, which receives each value.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        IndexedFlow(fragment.viewModel.state, 4).toFlow().collect(ViewUpdateCollector(3, view, fragment))
}

/** The restart dialog's texts: loaded once, then shown as they change. */
class DialogCollectCoroutine(private val dialog: PictureRepository2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reading value creates the view model on first access.
        val viewModel = dialog.viewModel.value
        val viewData = viewModel.getRestartDialogViewDataUseCase.loadSafely(Unit)
        // Only a Success replaces the current view data; on failure, viewData keeps whatever it
        // already holds.
        if (viewData is Success<UiState>) viewModel.mutableViewData.value = viewData.value
        // Each value viewData emits is shown through dialog.show.
        viewModel.viewData.collect { dialog.show(it) }
    }
}

/** "Start again": drops every selected picture with its trimming and upload records. */
class ActivityCompanion(private val viewModel: RestartDialogViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passing true asks for the selected pictures to be removed along with the trimming and
        // upload records.
        viewModel.clearPictureAllUseCase.loadSafely(ClearSelectionParam(true))
    }
}
