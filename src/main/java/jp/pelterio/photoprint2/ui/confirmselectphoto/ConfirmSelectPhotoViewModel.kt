/*
 * Holds the confirm screen's state in one MutableStateFlow that the fragment collects and
 * rewrites. Construction starts applyResult, and persist saves a snapshot of the state through
 * refreshSource. All work runs through BaseViewModel.launch, so failures end up in the error
 * LiveData.
 */
package jp.pelterio.photoprint2.ui.confirmselectphoto

import android.app.Application
import app.album.cover.PictureDateBackfillAction
import app.album.flow.DeletePicturesByIdsUseCase
import app.album.flow.UpdatePictureQuantityUseCase
import app.confirmphoto.UiState2
import app.confirmphoto.applyResult
import app.print.state.PictureLoadUseCase
import app.print.state.PictureSaveUseCase
import app.print.state.PrintStateLoader
import app.sync.DeleteAllUserDataAction
import app.sync.RefreshBaseUrlUseCase
import env.AppPreferences
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import storage.FileStore

/**
 * The confirm screen's state: the selected pictures with their quantities and totals, the print
 * options, the tutorial and the web-view dialog. The pictures are observed from the start.
 */
class ConfirmSelectPhotoViewModel(
    val pictureSource: PictureLoadUseCase,
    val selectionSource: PrintStateLoader,
    val refreshSource: PictureSaveUseCase,
    val quantitySource: UpdatePictureQuantityUseCase,
    val pictureIdsSource: DeletePicturesByIdsUseCase,
    val refreshBaseUrlSource: RefreshBaseUrlUseCase,
    private val deleteAllUserDataAction: DeleteAllUserDataAction,
    val reloadSource: PictureDateBackfillAction,
    val uriSource: FileStore,
    val appConfig: StartupInfo,
    application: Application,
    private val appPreferences: AppPreferences,
) : BaseViewModel(application) {

    /**
     * Starts from false flags, empty lists, zeros, and empty or null text.
     */
    @JvmField
    val uiState = MutableStateFlow(
        UiState2(false, false, false, false, false, emptyList<Any>(), 0, 0, emptyList<Any>(), false, "", null, "", false)
    )

    /** The path of the quantity notice page on the shop's site. */
    @JvmField
    val webPath: String = "/information/attention"

    init {
        // Started in the constructor, so it runs once per view model and not once per view.
        launch { applyResult(this@ConfirmSelectPhotoViewModel) }
    }

    /** Keeps the screen's settings (print options, first confirm, tutorial). */
    fun persist() {
        // The state is read when persist is called. A failed save throws out of getOrThrow into
        // launch, which hands it to onError, so it shows as the screen's error.
        launch { refreshSource.fetch(uiState.value).getOrThrow() }
    }
}
