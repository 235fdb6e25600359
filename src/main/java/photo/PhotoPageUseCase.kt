/*
 * Resets the saved photo source to the local album type with album id "all", ignores the filter
 * passed in and always returns Success.
 */
package photo

import album.AlbumType
import app.photo.filter.PhotoFilter
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/**
 * After a Google Photos quota error, points the photo selection back at the device gallery's
 * pictures, so the select-photo screen reopens on its local tab.
 */
class PhotoPageUseCase(
    private val scrollPropertyRepository: ScrollPropertyRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<PhotoFilter, Unit>(dispatcher) {

    override suspend fun fetch(parameter: PhotoFilter): Result<Unit> {
        scrollPropertyRepository.saveSelectAlbumType(AlbumType.LOCAL)
        // "all" is the album id that stands for every picture, as the Google Photos tab view also
        // reads it.
        scrollPropertyRepository.saveSelectAlbumId("all")
        return Success(Unit)
    }
}
