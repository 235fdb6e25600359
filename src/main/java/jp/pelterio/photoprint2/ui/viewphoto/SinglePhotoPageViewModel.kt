/*
 * Keeps one page's picture in a LiveData and passes the page's failures to the shared error
 * channel.
 */
package jp.pelterio.photoprint2.ui.viewphoto

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.album.flow.SelectGaltaVanProducer
import app.sync.RefreshBaseUrlUseCase
import item.PictureItem
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.ui.BaseViewModel
import photo.PhotoPageUseCase
import result.Result

/**
 * One page of the view-photo screen: the picture with the given id, kept up to date, and the
 * recovery of its Google Photos URL.
 */
class SinglePhotoPageViewModel(
    application: Application,
    val pictureFetchUseCase: RefreshBaseUrlUseCase,
    val pictureUpdateUseCase: SelectGaltaVanProducer,
    val photoReselectUseCase: PhotoPageUseCase,
) : BaseViewModel(application) {

    /** The picture shown on this page. */
    val picture = MutableLiveData<Picture>()

    /** Takes the page's picture as the picture use case finds it by id (a PictureItem). */
    fun onPictureLoaded(result: Any?) {
        // A Failure makes getOrThrow throw here, before picture changes. The value is set
        // directly, so this must run on the main thread.
        picture.value = ((result as Result<*>).getOrThrow() as PictureItem).picture
    }

    /** Hands a failure of the page to the screen, which shows it (a quota error with the quota message). */
    fun requestPhotoSelect(error: Exception) = setError(error)
}
