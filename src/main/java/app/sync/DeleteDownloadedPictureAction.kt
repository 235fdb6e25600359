/*
 * Clears downloaded Google Photos pictures as a Unit-in, Unit-out PictureSource. fetch delegates
 * to run, which makes the single repository call and returns Success, so only a thrown exception
 * signals failure.
 */
package app.sync

import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success
import app.photo.source.PictureSource

class DeleteDownloadedPictureAction(
    private val googlePhotoRepository: GooglePhotoRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, Unit>(dispatcher) {

    override suspend fun fetch(param: Unit): Result<Unit> {
        return run()
    }

    private suspend fun run(): Result<Unit> {
        googlePhotoRepository.deleteDownloadedPicture()
        return Success(Unit)
    }
}
