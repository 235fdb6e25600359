/*
 * Holds the splash's load result and error state, and starts the startup check as soon as the view
 * model is built.
 */
package jp.pelterio.photoprint2.ui.splash

import android.app.Application
import android.app.NotificationManager
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.e_2
import jp.pelterio.photoprint2.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ui.compose.NullLoadResult
import ui.compose.LoadResult
import splash.SplashCheck
import app.startup.GetInformationDateUseCase
import app.startup.StartupLoader

class SplashViewModel(
    application: Application,
    private val notificationManager: NotificationManager,
    val startupUseCase: StartupLoader,
    private val getInformationDateUseCase: GetInformationDateUseCase
) : BaseViewModel(application) {

    /**
     * This starts at NullLoadResult.INSTANCE until the check publishes a result; loadResultState
     * is this same mutable flow, not a read-only view of it.
     */
    private val _loadResultState = MutableStateFlow<LoadResult>(NullLoadResult.INSTANCE)
    val loadResultState = _loadResultState

    /** The splash's error state; a timeout clears it before the load is retried. */
    val uiState = MutableStateFlow(splashui.SplashUiState())

    init {
        MutableLiveData<Unit>()
        // The check is given this view model and runs in a coroutine launched from init, so it
        // starts once for each view model.
        val task = SplashCheck(this, null)


        e_2.t0(this).launch {
            task.check()
        }
    }

}
