package jp.pelterio.photoprint2.ui.selectphoto

import android.app.Application
import androidx.lifecycle.MutableLiveData
import photo.FileStore
import photo.GetGooglePhotoTabViewUseCase
import app.sync.AccountTokenLoader
import app.sync.AlbumFetchWithRetry
import app.sync.CoverPictureRefresher
import app.sync.DeleteAllUserDataAction
import app.sync.GetGoogleTokenUseCase
import app.sync.PhotoFetchWithRetry
import app.sync.RefreshBaseUrlUseCase
import app.sync.SelectPicturesAction
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.ui.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import album.AlbumType
import model.SortOrder
import app.album.flow.PictureLookup
import app.album.flow.PictureQuantityLoader
import app.tab.TabState as AlbumQuery
import app.selectphoto.GooglePhotoCollectContinuation
import app.selectphoto.GooglePhotoInitialLoad
import app.selectphoto.GooglePhotoLoadContinuation
import app.selectphoto.PhotoUiState

class TabGooglePhotoViewModel(
    application: Application,
    private val getGoogleTokenUseCase: GetGoogleTokenUseCase,
    private val fileStore: FileStore,
    private val cacheFileStore: FileStore,
    private val initGoogleTokenUseCase : AccountTokenLoader,
    private val getGooglePhotoTabViewUseCase : GetGooglePhotoTabViewUseCase,
    private val loadGooglePhotoAlbumsUseCase : AlbumFetchWithRetry,
    private val refreshBaseUrlUseCase : RefreshBaseUrlUseCase,
    private val  refreshAlbumCoverUrlUseCase :CoverPictureRefresher,
    private val  disconnectGooglePhotoUseCase : DeleteAllUserDataAction,
    private val loadMorePageUseCase : PhotoFetchWithRetry,
    private val toggleGooglePhotoByGroupUseCase : SelectPicturesAction,
    val selectPictureUseCase: PictureLookup,
    private val unSelectPictureUseCase : PictureQuantityLoader,

) : BaseViewModel(application) {

    /**
     * Starts false, and no code shown here sets it.
     */
    var isInitialized = false

    val albums = MutableLiveData<MutableList<Album>>(mutableListOf())

    /**
     * Holds a mutable list, so changing the list in place does not emit a new value. Collectors
     * only see a change when a new list is assigned.
     */
    private val _pictures = MutableStateFlow<MutableList<Picture>>(mutableListOf())
    val pictures = _pictures

    val isLoading = MutableLiveData(false)
    val actionMode = MutableLiveData(SelectPhotoActionMode.SELECT)
    val errorMessage = MutableLiveData<String?>(null)

    /**
     * Starts on the GOOGLE_PHOTO "all" query with both numeric fields 0 and descending order, and
     * the second field empty.
     */
    private val _uiState = MutableStateFlow(PhotoUiState(
        AlbumQuery(AlbumType.GOOGLE_PHOTO, "all" , 0,0, SortOrder.DESC),
        ""
    ))
    val uiStateFlow = _uiState

    /**
     * Three coroutines start in declaration order, all on this instance. They are the only calls
     * in init, so every property they read must be declared above this block.
     */
    init {
        launchCoroutine(GooglePhotoCollectContinuation(this@TabGooglePhotoViewModel, null))

        launchCoroutine(GooglePhotoLoadContinuation(this@TabGooglePhotoViewModel, null))

        launchCoroutine(GooglePhotoInitialLoad(this@TabGooglePhotoViewModel, null))
    }

    /**
     * Only the tab index changes; the album type, sort order and the other query fields stay as
     * they are.
     */
    fun setIndex(index :Int){
        _uiState.update {
            PhotoUiState.`copy$default`(it, it.tabState.copy(pageCount = index), null, 2)
        }
    }


}
