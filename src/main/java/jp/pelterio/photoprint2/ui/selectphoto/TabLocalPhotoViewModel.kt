/*
 * Keeps the device-gallery tab's state. It holds one MutableStateFlow of UiState with the tab
 * state and action mode, plus LiveData for loading, the limit dialog and the permission dialog.
 * Every edit of that state goes through update with UiState.copy, so concurrent writers don't lose
 * each other's changes. The init block adjusts the state first and then launches two collector
 * coroutines. Those coroutines get the view model itself and reach its use cases and file stores
 * through the public getters. Several public fields are second names for one object, so a write
 * through either name is seen by both.
 */
package jp.pelterio.photoprint2.ui.selectphoto

import android.app.Application
import androidx.lifecycle.MutableLiveData
import photo.FileStore
import app.photo.source.PictureSource
import app.tab.TabState
import jp.pelterio.photoprint2.data.db.picture.Picture
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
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
import androidx.compose.runtime.snapshots.SnapshotStateList as t_2
import album.AlbumType
import model.SortOrder
import app.tab.TabState as AlbumQuery
import app.selectphoto.localPhotoCollector
import app.selectphoto.localPhotoFlowCollector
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
    private val thumbnailFileStore: storage.FileStore,
) : BaseViewModel(application){

    var position = 0
    val isLoadingLive = MutableLiveData(false)
    val isSelectableLive = MutableLiveData(false)
    val isAlbumStartLive = MutableLiveData(false)
    val actionMode = MutableLiveData(SelectPhotoActionMode.SELECT)

    /**
     * The state starts on the LOCAL album type with sort order DESC and two empty lists.
     */
    private val _uiState = MutableStateFlow(
        UiState(
        AlbumQuery(AlbumType.LOCAL, "all" , 0,0, SortOrder.DESC),
        emptyList<Any>(),emptyList<Any>(),   SelectPhotoActionMode.SELECT,false,false,false)
    )
    @JvmField val uiState = _uiState

    fun setIndex(index :Int){
        _uiState.update {
            // pageCount becomes index, and copy keeps the tab state's other fields; for example,
            // setIndex(2) on pageCount 0 gives pageCount 2. tabFlow compares only email and sort
            // order, so this edit makes it emit nothing.
            UiState.copy(it, it.tabState.copy(pageCount = index), null, null, null, false, false, false, 0x7e)
        }
    }

    fun setActionMode(mode : SelectPhotoActionMode){
        // The new mode goes only into UiState; the actionMode LiveData is not touched here, so the
        // two can differ.
        _uiState.update { old ->
            UiState.copy(old, null, null, null, mode, false, false, false, 0x77)
        }
    }

    /**
     * This is a Compose snapshot list, so UI reading it recomposes when it changes;
     * selectedItemsRef, photos and pictures all name this same list.
     */
    val selectedItems = t_2<Picture>()
    val selectedItemsRef = selectedItems

    /** The album's pictures shown in the grid. */
    @JvmField val photos = selectedItems
    @JvmField val pictures = selectedItems

    @JvmField val mutableUiState = _uiState

    /** The shown album and its sort order; a new one reloads the pictures. */
    val tabFlow = _uiState.map { it.tabState }.distinctUntilChanged { old, new -> old.email == new.email && old.sortOrder == new.sortOrder }

    /** The device gallery has been read into the app (after the media permission). */
    val reloaded = MutableLiveData(false)
    /**
     * This is the same LiveData as reloaded, under a second name.
     */
    @JvmField val state = reloaded

    /** A selection would pass the limit; the tab shows the limit dialog. */
    @JvmField val limitOverEvent = MutableLiveData<Boolean>()
    @JvmField val limitOver = limitOverEvent

    @JvmField val permissionDialogVisible = MutableLiveData<Boolean>()

    /** The first visible grid position, saved with the tab state. */
    @JvmField var scrollPosition = 0
    /**
     * This reads scrollPosition, not the tabState.pageCount that setIndex writes.
     */
    val pageCount get() = scrollPosition

    val localFlowSource get() = getLocalAlbumsUseCase
    val localPictureSource get() = getLocalPhotosUseCase
    val localReloadSource get() = initLocalPhotosUseCase
    val selectSource get() = selectLocalPhotoUseCase
    val deleteSource get() = unSelectLocalPhotoUseCase
    val batchSource get() = toggleLocalPhotoByGroupUseCase
    /**
     * Both stores are handed out as PictureSource with opposite types: fileStore maps Unit to
     * TabState, and cacheFileStore maps TabState to Unit.
     */
    @Suppress("UNCHECKED_CAST")
    val albumSource get() = fileStore as PictureSource<Unit, TabState>
    @Suppress("UNCHECKED_CAST")
    val pictureSource get() = cacheFileStore as PictureSource<TabState, Unit>
    val localUriSource get() = thumbnailFileStore

    /**
     * This sets only isLoadingLive, which message also returns.
     */
    override fun setLoading(loading: Boolean) { isLoadingLive.value = loading }

    /** Loading shown as a dialog over the tab. */
    val message get() = isLoadingLive

    /** Groups the pictures by day (0) or by month (1). */
    fun selectMode(groupingType: Int) {
        // The grouping is stored in tabState.limit, which tabFlow ignores; for example,
        // selectMode(1) changes limit from 0 to 1 and tabFlow emits nothing.
        _uiState.update { UiState.copy(it, it.tabState.copy(limit = groupingType), null, null, null, false, false, false, 0x7e) }
    }

    init {
        // This runs before either coroutine is launched, so both start from the adjusted state.
        _uiState.update {
            UiState.copy(it, null, null, null, null, false, false, false, 0x0f)
        }

        // These are two separate coroutines, so the collectors run concurrently and neither waits
        // for the other.
        launchCoroutine { localPhotoCollector(this@TabLocalPhotoViewModel) }
        launchCoroutine { localPhotoFlowCollector(this@TabLocalPhotoViewModel) }
    }
}
