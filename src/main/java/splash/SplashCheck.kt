package splash

import app.splash.SplashViewData
import jp.pelterio.photoprint2.ui.splash.SplashViewModel
import kotlin.coroutines.Continuation
import result.Failure
import result.Success
import ui.compose.LoadCompleted

/**
 * The splash's start-up load: startup info and the cart token through [SplashViewModel.startupUseCase];
 * the result goes to the view model's load state, a failure to its error.
 */
class SplashCheck(private val viewModel: SplashViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) {

    suspend fun check() {
        when (val result = viewModel.startupUseCase.loadSafely(Unit)) {
            is Success<SplashViewData> -> viewModel.loadResultState.value = LoadCompleted(result.value)
            is Failure -> viewModel.handleError(result.error)
        }
    }
}
