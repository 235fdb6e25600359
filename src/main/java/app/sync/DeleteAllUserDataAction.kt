/*
 * Erases the user's stored data as a PictureSource whose fetch takes and returns Unit. The saved
 * email and token are removed first, then Google Photos albums, photos and downloaded pictures,
 * then local pictures of album type 1. The steps run in sequence and the method returns Success,
 * so a thrown exception leaves the later steps undone.
 */
package app.sync

import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success
import app.photo.source.PictureSource

class DeleteAllUserDataAction(
    private val googlePhotoRepository: GooglePhotoRepository,
    private val googleTokenRepository: GoogleTokenRepository,
    private val pictureRepository: PictureRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, Unit>(dispatcher) {

    override suspend fun fetch(param: Unit): Result<Unit> = deleteAll()


    private suspend fun deleteAll(): Result<Unit> {
        // Delete User Info
        googleTokenRepository.deleteEmail()
        googleTokenRepository.deleteToken()

        // Delete Google Photos
        googlePhotoRepository.deleteAlbums()
        googlePhotoRepository.deletePhotos()
        googlePhotoRepository.deleteDownloadedPicture()

        pictureRepository.deleteByAlbumType(1)

        return Success(Unit)
    }
}
