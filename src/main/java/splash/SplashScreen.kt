/*
 * Collects the view model's load result and UI state as Compose state and passes the load result
 * to the stateless SplashContent overload. Any error is handed once to SwitchingLambda kind 5.
 */
package splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import app.ui.callback.SwitchingLambda
import jp.pelterio.photoprint2.ui.splash.SplashViewModel
import ui.compose.LoadResult

/**
 * The splash screen of SplashFragment: the content for the view model's start-up load result. A failed
 * load goes to SwitchingLambda kind 5 (a timeout loads again, anything else shows the error screen).
 */
@Composable
fun SplashContent(viewModel: SplashViewModel) {
    val loadResult by viewModel.loadResultState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The LaunchedEffect is keyed by the error, so recomposing with the same error does not run
    // the handler again, while a new error cancels the old effect and starts a new one.
    uiState.error?.let { error -> LaunchedEffect(error) { SwitchingLambda(5, viewModel, context).invoke(error) } }
    // The argument's type selects the LoadResult overload in SplashContent.kt rather than this
    // function.
    SplashContent(loadResult as LoadResult)
}
