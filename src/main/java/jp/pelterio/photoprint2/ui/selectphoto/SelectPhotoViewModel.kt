/*
 * Holds the selection screen's state: LiveData for the selected tab, the selected count, the
 * action mode and the loading and processing flags, plus a StateFlow of the tab to show. Its init
 * starts two coroutines. One runs collectSelectedPictureCount on this view model. The other turns
 * each tab result from ScrollPositionUseCase into a new TabUiState.
 */
package jp.pelterio.photoprint2.ui.selectphoto

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.ui.BaseViewModel
import photo.ScrollPositionUseCase
import app.selectphoto.TabUiState
import app.selectphoto.collectSelectedPictureCount
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.album.flow.PictureCountFlowProducer

class SelectPhotoViewModel @Inject constructor(application: Application, private val getSelectedPictureCountUseCase: PictureCountFlowProducer, private val getSelectedTabUseCase: ScrollPositionUseCase, private val pictureRepository: PictureRepository) : BaseViewModel(application) {
    /**
     * Both start without a value, so observers see nothing until each is first set.
     */
    @JvmField val selectedTabs = MutableLiveData<Int>()

    @JvmField val selectedCounts = MutableLiveData<Int>()

    val actionMode = MutableLiveData(SelectPhotoActionMode.SELECT)

    /**
     * Starts true until isProcessing first reports through the fragment.
     */
    val loading = MutableLiveData(true)

    private val uiState = MutableStateFlow(TabUiState(0))
    val uiStateFlow: StateFlow<TabUiState> = uiState

    val pictures = pictureRepository.pictures

    /** Set while a job of this screen runs; the toolbar's mode button waits for it. */
    val isProcessing = MutableLiveData<Boolean>()

    /** The tab to show: the pager follows it. */
    val events: StateFlow<TabUiState> get() = uiStateFlow

    /** The selected pictures counted per tab: local first, Google Photos second. */
    fun observeSelection(param: Unit) = getSelectedPictureCountUseCase.observePictures(param)

    init {
        runCoroutine {
            collectSelectedPictureCount(this@SelectPhotoViewModel)
        }
        runCoroutine {
            // getOrThrow rethrows a failed result, which ends this collection. A success that
            // doesn't hold an Int fails the cast.
            getSelectedTabUseCase.observePictures(Unit).collect { tab ->
                uiState.value = TabUiState(tab.getOrThrow() as Int)
            }
        }
    }
}
