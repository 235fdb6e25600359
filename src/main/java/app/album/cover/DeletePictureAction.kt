/*
 * Removes one picture from the selection. It deletes the picture's trimming file, toggles the
 * picture in the local photo repository, and then deletes its picture row, trimming info and
 * upload info by picture id.
 */
package app.album.cover

import app.photo.source.PictureSource
import javax.inject.Inject
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import logging.AppLoggerHolder
import result.Success

class DeletePictureAction @Inject constructor(
    private val localPhotoRepository: LocalPhotoRepository,
    private val pictureRepository: PictureRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<DeletePictureRequest, Unit>(dispatcher) {

    override suspend fun fetch(request: DeletePictureRequest): Success<Unit> {
        return deletePicture(request)
    }

    private suspend fun deletePicture(request: DeletePictureRequest): Success<Unit> {
        // A failed file deletion is only logged with the trimmed URI and does not stop the
        // repository calls that follow.
        if (!request.picture.deleteTrimmingFile()) {
            AppLoggerHolder.appLog.log("${request.picture.trimmedUri}")
        }
        localPhotoRepository.toggleSelectPicture(request.picture.pictureId)
        pictureRepository.deleteByPictureId(request.picture.pictureId)
        pictureRepository.deleteTrimmingInfoAndFile(request.picture.pictureId)
        pictureRepository.deleteUploadInfo(request.picture.pictureId)
        // Returns Success once every call has finished; an exception from any repository call
        // propagates to the caller instead.
        return Success(Unit)
    }
}
