/*
 * Walks the given pictures one at a time. For each, it removes the trimmed file, the stored row,
 * the trimming record and the upload record, then calls toggleSelectPicture on the repository for
 * its album type. fetch forwards to load.
 */
package app.album.flow

import album.AlbumType
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import logging.AppLog
import result.Result
import result.Success

/**
 * Unselects pictures: removes each one with its trimming (and file) and upload records, and marks
 * it unselected in the photo list it came from.
 */
class PictureQuantityLoader(
    private val localPhotoRepository: LocalPhotoRepository,
    private val googlePhotoRepository: GooglePhotoRepository,
    private val pictureRepository: PictureRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<PicturesParam, Unit>(dispatcher) {

    override suspend fun fetch(parameter: PicturesParam): Result<Unit> = load(parameter)

    suspend fun load(param: PicturesParam): Result<Unit> {
        // An empty list returns Success without touching anything, and an exception from a
        // repository stops the loop with the earlier pictures already removed.
        for (picture in param.pictures) {
            // A failed file deletion is only logged with the trimmed URI; the record removals
            // below still run.
            if (!picture.deleteTrimmingFile()) {
                AppLog.warn(picture.trimmedUri)
            }
            pictureRepository.deleteByPictureId(picture.pictureId)
            pictureRepository.deleteTrimmingInfoAndFile(picture.pictureId)
            pictureRepository.deleteUploadInfo(picture.pictureId)
            if (picture.albumType == AlbumType.GOOGLE_PHOTO) {
                googlePhotoRepository.toggleSelectPicture(picture.pictureId)
            } else {
                localPhotoRepository.toggleSelectPicture(picture.pictureId)
            }
        }
        return Success(Unit)
    }
}
