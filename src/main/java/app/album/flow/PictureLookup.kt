/*
 * Adds one picture to the order. After a limit check, it calls toggleSelectPicture on the
 * repository that matches the picture's album type, then inserts the picture into the picture
 * repository. fetch simply forwards to lookup.
 */
package app.album.flow

import album.AlbumType
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.common.exception.SelectLimitOverException
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/**
 * Selects one picture of the photo list it came from (device or Google Photos) and stores it;
 * at most 1000 pictures can be selected.
 */
class PictureLookup(
    private val localPhotoRepository: LocalPhotoRepository,
    private val googlePhotoRepository: GooglePhotoRepository,
    private val pictureRepository: PictureRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<SelectedPictureParam, Unit>(dispatcher) {

    override suspend fun fetch(parameter: SelectedPictureParam): Result<Unit> = lookup(parameter)

    suspend fun lookup(param: SelectedPictureParam): Result<Unit> {
        // The count is taken before this picture is stored, so 999 stored pictures let the call
        // through and 1000 make it throw before anything changes.
        if (pictureRepository.selectAll().size >= 1000) {
            throw SelectLimitOverException()
        }
        val picture = param.picture
        // Any album type other than GOOGLE_PHOTO goes to the local repository.
        if (picture.albumType == AlbumType.GOOGLE_PHOTO) {
            googlePhotoRepository.toggleSelectPicture(picture.pictureId)
        } else {
            localPhotoRepository.toggleSelectPicture(picture.pictureId)
        }
        pictureRepository.insert(picture)
        return Success(Unit)
    }
}
