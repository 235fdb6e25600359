/*
 * Loads the album chosen on the select-photo screen and holds the view-photo screen's state in
 * LiveData. Construction starts selectPhoto, whose result comes back through onPhotoSelected,
 * which stores the album's type, id and pictures. The other LiveData carry the selection, the
 * limit dialog and the paging, for the fragment to observe.
 */
package jp.pelterio.photoprint2.ui.viewphoto

import album.AlbumType
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.album.AlbumPictures
import app.album.flow.PictureLookup
import app.album.flow.PictureQuantityLoader
import app.photo.album.ViewPhotoUseCase
import app.sync.DeleteAllUserDataAction
import app.sync.PhotoFetchWithRetry
import app.viewphoto.jobs.selectPhoto
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.ui.BaseViewModel
import result.Result
import storage.FileStore

/**
 * The view-photo screen: the pictures of the album chosen on the select-photo screen, paged one
 * by one, each selectable from here.
 */
class ViewPhotoViewModel(
    application: Application,
    val photoSelectUseCase: ViewPhotoUseCase,
    val selectPictureUseCase: PictureLookup,
    val updatePicturesUseCase: PictureQuantityLoader,
    val refreshPicturesUseCase: PhotoFetchWithRetry,
    val photoActionUseCase: DeleteAllUserDataAction,
    val checkLocalPhotoUseCase: FileStore,
) : BaseViewModel(application) {

    /** The album's pictures, in the order of the select-photo screen. */
    val pictures = MutableLiveData<List<Picture>>()

    /** Whether the picture shown now is selected. */
    @JvmField val selected = MutableLiveData<Boolean>()

    /**
     * Observed by the view-photo screen, which updates the picture and the button after a
     * selection change.
     */
    @JvmField val isPictureSelected = MutableLiveData<Boolean>()

    /** Set when a selection would pass the limit; the screen shows the limit dialog. */
    @JvmField val isSelectLimitOver = MutableLiveData<Boolean>()

    /** Set to false when the limit dialog is closed. */
    val dismissed = MutableLiveData<Boolean>()

    /** Whether the Google album has more pages to fetch. */
    @JvmField val hasMore = MutableLiveData<Boolean>()

    /**
     * LOCAL until onPhotoSelected takes the album's own type.
     */
    @JvmField var albumType: AlbumType = AlbumType.LOCAL

    /** The album the pictures come from; more Google pages are fetched for it. */
    var fetchTarget: String = ""

    /** The picture shown now, kept across configuration changes. */
    @JvmField var currentPictureId: String? = null

    init {
        // Runs once per view model, so a rotation does not load the album again.
        launch { selectPhoto() }
    }

    /** Takes the album's pictures, as the view-photo use case gives them for the album chosen on the select-photo screen. */
    fun onPhotoSelected(result: Any?) {
        // A Failure throws here before any field changes, so the previous album stays.
        val album = (result as Result<*>).getOrThrow() as AlbumPictures
        albumType = album.info
        fetchTarget = album.id
        // Set last: setValue notifies active observers at once, and they find albumType and
        // fetchTarget already updated.
        pictures.value = album.pictures
    }
}
