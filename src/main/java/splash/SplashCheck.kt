/*
 * Runs the start-up use case once and routes its result. A success becomes LoadCompleted in
 * loadResultState, which the observer and the splash composable collect; a failure is written into
 * uiState.
 */
package splash

import app.splash.SplashViewData
import jp.pelterio.photoprint2.ui.splash.SplashViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import result.Failure
import result.Success
import ui.compose.LoadCompleted

/**
 * The splash's start-up load: startup info and the cart token through [SplashViewModel.startupUseCase];
 * the result goes to the view model's load state, a failure to the splash's state (SplashContent hands it on).
 */
class SplashCheck(private val viewModel: SplashViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) {

    suspend fun check() {
        // The when covers both Result subclasses. On a failure loadResultState is left unchanged,
        // so the splash keeps waiting while the error travels through uiState instead.
        when (val result = viewModel.startupUseCase.loadSafely(Unit)) {
            is Success<SplashViewData> -> viewModel.loadResultState.value = LoadCompleted(result.value)
            is Failure -> viewModel.uiState.update { it.copy(error = result.error) }
        }
    }
}
