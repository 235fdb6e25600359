/*
 * Holds the trimming screen's state for the fragment: a MutableStateFlow of UI state that the
 * fragment collects, LiveData for the loading flag, and errors posted through the base class. The
 * setters change single fields by calling copy inside update, so each change starts from the
 * latest state. loadPicture runs the load and sends any failure through reportError. reportError
 * maps failures onto the app's exception types and, for some of them, starts follow-up work.
 */
package jp.pelterio.photoprint2.ui.trimming

import android.app.Application
import java.io.FileNotFoundException
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.album.flow.UpdatePictureUseCase
import app.album.picture.DownloadPictureUseCase
import app.album.picture.FindAdjacentPictureUseCase
import app.album.picture.GetPicturesUseCase
import app.album.picture.PaperSizeFilterUseCase
import app.album.picture.PictureDeletionUseCase
import app.album.picture.TrimmingSaver
import app.album.repository.PreviewMode
import app.album.repository.StatusIdle
import app.album.repository.enableTrimmingContinuation
import app.album.repository.observeDoneEventContinuation
import app.album.repository.updateTrimming
import app.album.repository.saveTrimmingContinuation
import app.album.repository.AlbumSortOrder as TrimmingMode
import app.album.repository.UiState as TrimmingUiState
import app.sync.DeleteAllUserDataAction
import app.sync.DeleteDownloadedPictureAction
import jp.pelterio.photoprint2.common.exception.PhotoAppException
import jp.pelterio.photoprint2.common.exception.PictureNotFoundException
import jp.pelterio.photoprint2.common.exception.TrimmingException
import jp.pelterio.photoprint2.common.exception.TrimmingOutOfMemoryException
import jp.pelterio.photoprint2.ui.BaseViewModel

class TrimmingViewModel @Inject constructor(
    application: Application,
    val getTempPictureUseCase: DownloadPictureUseCase,
    val getTrimmingViewDataUseCase: PaperSizeFilterUseCase,
    val getPicturePagingUseCase: GetPicturesUseCase,
    val getNextPictureIdUseCase: FindAdjacentPictureUseCase,
    val saveAndTrimmingUseCase: TrimmingSaver,
    val deleteTrimmingUseCase: PictureDeletionUseCase,
    val updatePictureUseCase: UpdatePictureUseCase,
    val disconnectGooglePhotoUseCase: DeleteAllUserDataAction,
    val deleteDownloadedPictureUseCase: DeleteDownloadedPictureAction
) : BaseViewModel(application) {
    @JvmField
    val uiState = MutableStateFlow(
        TrimmingUiState(
            null,
            PreviewMode(false),
            null,
            StatusIdle.instance,
            false,
            null
        )
    )

    init {
        // The paper's trimming settings (frame, minimum trim, white edge, image size) go into viewData.
        launch { observeDoneEventContinuation() }
    }

    /**
     * Maps a throwable to the error that the fragment's observer receives. OutOfMemoryError
     * becomes TrimmingOutOfMemoryException. FileNotFoundException becomes PictureNotFoundException
     * and also starts saveTrimmingContinuation. IllegalArgumentException becomes TrimmingException
     * and starts enableTrimmingContinuation for pictureId. A PhotoAppException is posted
     * unchanged, any other Exception is wrapped as retryable, and any other Throwable is dropped.
     * The specific branches come before the general Exception branch so they are matched first.
     */
    fun reportError(pictureId: String, t: Throwable) {
        when (t) {
            is OutOfMemoryError -> postError(TrimmingOutOfMemoryException(t))

            is FileNotFoundException -> {
                postError(PictureNotFoundException(t))
                launch { saveTrimmingContinuation() }
            }

            is IllegalArgumentException -> {
                postError(TrimmingException(t))
                launch { enableTrimmingContinuation(pictureId) }
            }

            is PhotoAppException -> postError(t)
            is Exception -> postError(PhotoAppException(cause = t, retryable = true))
            else -> Unit
        }

    }

    /**
     * Overrides the base class hook by writing the flag into uiState; this is separate from the
     * loading LiveData that the fragment observes.
     */
    override fun setLoading(value: Boolean) {
        uiState.update { current ->
            TrimmingUiState.copy(current, null, null, null, null, value, null, 47)
        }
    }

    /**
     * Sets the mode and also sets the loading field back to false.
     */
    fun setEditState(state: TrimmingMode) {
        uiState.update { current ->
            TrimmingUiState.copy(current, null, state, null, null, false, null, 61)
        }
    }

    /**
     * Returning the status to idle makes the fragment dismiss the process dialog; loading is also
     * cleared.
     */
    fun resetState() {
        uiState.update { current ->
            TrimmingUiState.copy(current, null, null, null, StatusIdle.instance, false, null, 55)
        }
    }

    /** Whether the screen waits on a picture; the loading dialog shows while it is true. */
    val loading = MutableLiveData(false)

    /**
     * postValue can be called from any thread, but posts made in quick succession may collapse so
     * that observers see only the last value.
     */
    fun showProgress(value: Boolean) = loading.postValue(value)

    /**
     * Loads the picture and its trim into the state (a Google Photos picture is downloaded first);
     * a failure goes through [reportError], and the loading flag drops either way.
     */
    fun loadPicture(pictureId: String?) {
        launch {
            try {
                updateTrimming(pictureId)
            } catch (e: Exception) {
                // A null id is reported as an empty string.
                reportError(pictureId ?: "", e)
            } finally {
                showProgress(false)
            }
        }
    }

}
