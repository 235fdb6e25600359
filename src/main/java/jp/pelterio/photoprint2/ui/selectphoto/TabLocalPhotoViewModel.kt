package jp.pelterio.photoprint2.ui.selectphoto

import android.app.Application
import androidx.lifecycle.MutableLiveData
import domain.FileStore
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.album.cover.BatchSelectAction
import app.album.cover.DeletePictureAction
import app.album.cover.GetLocalAlbumsUseCase
import app.album.cover.GetLocalPhotosUseCase
import app.album.cover.InitLocalPhotosUseCase
import app.album.cover.SelectPictureAction
import m0.t_2
import album.AlbumType
import model.SortOrder
import app.tab.TabState as AlbumQuery
import app.selectphoto.LocalPhotoCollector
import app.selectphoto.LocalPhotoFlowCollector
import app.selectphoto.UiState

class TabLocalPhotoViewModel (
    application: Application,
    private val initLocalPhotosUseCase : InitLocalPhotosUseCase,
    private val getLocalAlbumsUseCase: GetLocalAlbumsUseCase,
    private val getLocalPhotosUseCase: GetLocalPhotosUseCase,
    private val selectLocalPhotoUseCase: SelectPictureAction,
    private val unSelectLocalPhotoUseCase: DeletePictureAction,
    private val toggleLocalPhotoByGroupUseCase : BatchSelectAction,
    private val fileStore: FileStore,
    private val cacheFileStore: FileStore,
    private val thumbnailFileStore: FileStore,
) : BaseViewModel(application){

    var position = 0
    val isLoadingLive = MutableLiveData(false)
    val isSelectableLive = MutableLiveData(false)
    val isAlbumStartLive = MutableLiveData(false)
    val actionMode = MutableLiveData(SelectPhotoActionMode.SELECT)

    /**
     * The initial state is the LOCAL "all" query with both numeric fields 0, descending order,
     * empty lists, SELECT mode and all three flags false.
     */
    private val _uiState = MutableStateFlow(
        UiState(
        AlbumQuery(AlbumType.LOCAL, "all" , 0,0, SortOrder.DESC),
        emptyList(),emptyList(),   SelectPhotoActionMode.SELECT,false,false,false)
    )
    val uiState = _uiState

    /**
     * Only the tab index in the query changes, so the sort order and the other query fields are
     * kept.
     */
    fun setIndex(index :Int){
        _uiState.update {
            UiState.copy(it, it.tabState.copy(pageCount = index), null, null, null, false, false, false, 0x7e)
        }
    }

    /**
     * Only viewMode changes, so the query and the lists survive a mode switch.
     */
    fun setActionMode(mode : SelectPhotoActionMode){
        _uiState.update { old ->
            UiState.copy(old, null, null, null, mode, false, false, false, 0x77)
        }
    }

    /**
     * selectedItemsRef points to the same object as selectedItems; it is not a copy.
     */
    val selectedItems = t_2<Picture>()
    val selectedItemsRef = selectedItems

    /**
     * The flags are cleared before either collector is launched, so both collectors first see
     * loading, loadedAlbums and loadedPictures as false.
     */
    init {
        _uiState.update {
            UiState.copy(it, null, null, null, null, false, false, false, 0x0f)
        }

        launchCoroutine(LocalPhotoCollector(this@TabLocalPhotoViewModel, null))
        launchCoroutine(LocalPhotoFlowCollector(this@TabLocalPhotoViewModel, null))
    }
}
