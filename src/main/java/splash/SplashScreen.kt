package splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import jp.pelterio.photoprint2.ui.splash.SplashViewModel
import ui.compose.LoadResult

/** The splash screen of SplashFragment: the content for the view model's start-up load result. */
@Composable
fun SplashContent(viewModel: SplashViewModel) {
    val loadResult by viewModel.loadResultState.collectAsState()
    SplashContent(loadResult as LoadResult)
}
