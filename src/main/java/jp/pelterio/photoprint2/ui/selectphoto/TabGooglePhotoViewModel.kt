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
import app.selectphoto.collectGooglePhotos
import app.selectphoto.googlePhotoInitialLoad
import app.selectphoto.loadGooglePhotos
import app.selectphoto.googlePhotoLoadAlbums
import app.photo.source.PictureSource
import app.tab.TabState
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.album.Album
import kotlinx.coroutines.flow.Flow
import result.Result
import tabs.GooglePhotoTabResult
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
    @JvmField val pictures = _pictures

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
    @JvmField val uiState = _uiState
    @JvmField val mutableUiState = _uiState

    /** The tab's pictures; the tab-view collector swaps in each new list. */
    @JvmField val photos = _pictures

    /** The tab state and the pages loaded for it, from the last tab view. */
    @JvmField val pagingState = MutableLiveData<TabState>()

    /** The Google access token of the connected account ("" when none is). */
    @JvmField val accessToken = MutableLiveData<String>()

    /** The disconnect dialog is showing. */
    @JvmField val dialogVisible = MutableLiveData(false)

    /** The albums have just been loaded; the refresh that follows clears it. */
    @JvmField var albumsLoaded = false

    /** A next page is being fetched; repeated scroll callbacks fetch no more. */
    @JvmField var isLoadingMore = false

    /** A selection would pass the limit; the tab shows the limit dialog. */
    val selectLimitOver = MutableLiveData<Boolean>()

    @JvmField val viewMode = actionMode

    /** The query the tab view follows. */
    val photoQuery get() = _uiState

    val googleAccountSource get() = initGoogleTokenUseCase
    val googleAlbumLoadSource get() = loadGooglePhotoAlbumsUseCase
    /** The account's albums, each time they are fetched; the album header list follows them. */
    val updates get() = loadGooglePhotoAlbumsUseCase.albums
    val googlePhotoSource get() = loadMorePageUseCase
    val coverSource get() = refreshAlbumCoverUrlUseCase
    val googleSignOutSource get() = disconnectGooglePhotoUseCase
    val photoListUseCase get() = toggleGooglePhotoByGroupUseCase
    val unselectPicturesUseCase get() = unSelectPictureUseCase
    val baseUrlSource get() = refreshBaseUrlUseCase
    @Suppress("UNCHECKED_CAST")
    val googleAlbumSource get() = fileStore as PictureSource<Unit, TabState>
    @Suppress("UNCHECKED_CAST")
    val refreshSource get() = cacheFileStore as PictureSource<TabState, Unit>

    /** The connected account's token changes. */
    fun observeChanges(parameter: Unit) = getGoogleTokenUseCase(parameter)

    /** The tab's view for each tab state [query] gives. */
    @Suppress("UNCHECKED_CAST")
    fun observePhotos(query: Flow<*>): Flow<Result<GooglePhotoTabResult>> =
        getGooglePhotoTabViewUseCase.observePictures(query as Flow<TabState>)

    /** A load that ends also ends the next-page fetch, so scrolling can ask for the page after. */
    override fun setLoading(loading: Boolean) {
        isLoading.value = loading
        if (!loading) isLoadingMore = false
    }

    /** Loads the account's albums, then the first page of the shown album. */
    suspend fun loadAlbums() = googlePhotoLoadAlbums(this)

    /**
     * Three coroutines start in declaration order, all on this instance. They are the only calls
     * in init, so every property they read must be declared above this block.
     */
    init {
        launchCoroutine { collectGooglePhotos(this@TabGooglePhotoViewModel) }

        launchCoroutine { loadGooglePhotos(this@TabGooglePhotoViewModel) }

        launchCoroutine { googlePhotoInitialLoad(this@TabGooglePhotoViewModel) }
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
