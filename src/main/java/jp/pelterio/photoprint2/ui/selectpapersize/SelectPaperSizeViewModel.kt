/*
 * Holds the paper-size screen's state in a MutableStateFlow of PaperSizeUiState, together with the
 * use cases that the fragment's tasks run against. Every write to the state goes through a
 * compare-and-set loop on mutableState, and state is the read-only view of it. fetchAccessToken
 * stores the token it obtains. A failure is passed to handleError and leaves an empty token. As
 * WebClientListener, the view model turns a WebView timeout into an error through handleError.
 */
package jp.pelterio.photoprint2.ui.selectpapersize

import app.cart.CartProjectChecker
import app.cart.GetPointUseCase
import app.cart.GetTokenUseCase
import app.cart.LoggedInUserIdProvider
import app.cart.LogoutUseCase
import android.app.Application
import env.AppPreferences
import app.startup.StartupPollUseCase
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.common.exception.WebViewTimeoutException
import jp.pelterio.photoprint2.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.AppLoggerHolder
import app.album.model.PaperSizeUiState
import app.album.model.copy
import app.album.flow.DeleteLocalPicturesUseCase
import app.album.flow.PictureCountFlowProducer
import app.album.flow.RestartStore
import print.PrintOptionUseCase
import print.PrintSettingUseCase
import result.Failure
import result.Success
import shipment.ShipmentUseCase
import app.album.uri.CartUser
import app.webview.WebClientListener

class SelectPaperSizeViewModel(
    application: Application,
    envVar: AppPreferences,
    val getTokenUseCase: GetTokenUseCase,
    val logoutUseCase: LogoutUseCase,
    val getIsLoginUseCase: LoggedInUserIdProvider,
    val getPointUseCase: GetPointUseCase,
    val getSelectedPictureCountUseCase: PictureCountFlowProducer,
    val getIsOrderProcessUseCase: CartProjectChecker,
    val setPaperSizePropertyUseCase: PrintSettingUseCase,
    val getPaperSizePropertyUseCase: PrintOptionUseCase,
    val getShipmentDateUseCase: ShipmentUseCase,
    val clearPictureAllUseCase: RestartStore,
    val getInformationCheckStateUseCase: StartupPollUseCase,
    val deleteIrrelevantPictureUseCase: DeleteLocalPicturesUseCase,
    val startupInfo: StartupInfo,
) : BaseViewModel(application), WebClientListener {
    val isTopLevel = true

    /** Whether the side menu may fetch the member's points. */
    var isEnabled = true

    /**
     * The state starts with every string empty, every flag false, a logged-out CartUser with an
     * empty id and an empty list.
     */
    val mutableState = MutableStateFlow(
        PaperSizeUiState(
            null,
            "",
            "",
            CartUser("", false),
            "",
            false,
            "",
            false,
            ArrayList<Any>(),
            false,
            "",
            "",
            false,
            false,
            ""
        )
    )
    val state: StateFlow<PaperSizeUiState> = mutableState

    /**
     * A Success value is cast to String. A Failure is handled as an error and stores "", so the
     * state always ends up holding some token.
     */
    suspend fun fetchAccessToken() {
        val token = when (val result = getTokenUseCase(Unit)) {
            is Success -> {
                AppLoggerHolder.logger.debug()
                result.value as String
            }
            is Failure -> {
                AppLoggerHolder.logger.warn()
                handleError(result.error)
                ""
            }
        }
        // The compare-and-set loop only replaces the token and retries when another writer changed
        // the state in the meantime.
        do {
            val oldValue = mutableState.value
            val newValue = oldValue.copy(token = token)
        } while (!mutableState.compareAndSet(oldValue, newValue))
    }

    /**
     * A WebView timeout becomes a WebViewTimeoutException error, which the fragment's retry does
     * not treat as an ApiTimeoutException.
     */
    override fun onTimeout() {
        handleError(WebViewTimeoutException())
    }

    /**
     * Only clears the current error, and no other state is reset.
     */
    fun resetAll() = clearError()
}
