/*
 * Each class is a suspend function object holding the paper-size view model or fragment; invoking
 * it with a coroutine scope calls one view-model or fragment extension. Only ApplyPaperSizeTask
 * changes state itself: it saves the chosen size's properties, then writes the size id into the
 * view model's state. StateCollectTask passes the scope on; the others ignore it.
 */
package papersize

import android.view.View
import app.album.model.invokeModelRefresh
import app.album.model.lifecycleStartedCollector
import app.album.model.showPaperSizeError
import app.album.model.updateBadgeCount
import app.album.model.updateLoadingFlag
import app.album.model.updateSizeInfo
import app.album.model.copy
import app.paper.PaperSizeProperty
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// The paper-size screen's jobs, run by BaseViewModel.runTask (view model tasks) or launched in the
// view's lifecycle scope (fragment tasks). The trailing Continuation of each constructor is the
// compiled lambdas' completion and is not used.

/** After the view is made: drops local pictures whose file is gone, then loads the shipment dates. */
class ViewCreatedTask(private val viewModel: SelectPaperSizeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both are sequential suspend calls, so the deletion finishes before updateSizeInfo
        // starts.
        viewModel.deleteIrrelevantPictureUseCase.loadSafely(Unit)
        viewModel.updateSizeInfo()
    }
}

/** The side menu opened: the login state and, for a member, the points. */
class DrawerOpenTask(private val viewModel: SelectPaperSizeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the same call as ResumeCheckTask.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showPaperSizeError()
}

/** Whether the information notice was seen (the side menu's new-notice badge). */
class DrawerStateTask(private val viewModel: SelectPaperSizeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateLoadingFlag()
}

/** On resume: the selected-picture badge, the stored paper size and the cart token. */
class ResumeRefreshTask(private val viewModel: SelectPaperSizeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateBadgeCount()
}

/** On resume: the login state (a member's login then checks the order in progress). */
class ResumeCheckTask(private val viewModel: SelectPaperSizeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showPaperSizeError()
}

/** Retry after a timed-out API call: fetches the cart token again. */
class TimeoutRetryTask(private val viewModel: SelectPaperSizeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.invokeModelRefresh()
}

/**
 * The page chose a paper size: its id, lowest price and image-size limits are stored, and the size
 * set in the state takes the screen on to the photo selection.
 */
class ApplyPaperSizeTask(
    private val viewModel: SelectPaperSizeViewModel,
    private val id: String,
    private val lowestPrice: Int,
    private val imageWidthError: Int,
    private val imageHeightError: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The properties go into PaperSizeProperty in constructor order: id, lowestPrice,
        // imageWidthError, imageHeightError. The state changes only after this call returns, so if
        // it throws the screen keeps its old size.
        viewModel.setPaperSizePropertyUseCase.loadSafely(PaperSizeProperty(id, lowestPrice, imageWidthError, imageHeightError)).value
        // MutableStateFlow.update retries the copy if another writer changed the state meanwhile,
        // so no concurrent change is lost; paperSize and paperSizeId both get the same id.
        viewModel.mutableState.update { it.copy(paperSize = id, paperSizeId = id) }
    }
}

/**
 * Another name for ApplyPaperSizeTask, not a separate task.
 */
typealias SelectSizeTask = ApplyPaperSizeTask

/** Observes the screen's state while the view lives (app.album.model.ObserveFlowsCoroutine). */
class StateCollectTask(private val fragment: SelectPaperSizeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Builds a new ObserveFlowsCoroutine on every call and runs it with the scope this task
        // was given.
        app.album.model.ObserveFlowsCoroutine(fragment, null).invoke(scope, null)
    }
}

/** Keeps the toolbar's restart-order button in step with the selected pictures while the view is started. */
class RestartButtonTask(private val fragment: SelectPaperSizeFragment, private val view: View, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Hands the view to the fragment's lifecycleStartedCollector extension and suspends as long as
     * that call does.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.lifecycleStartedCollector(view)
}
