/*
 * Saves the picture held in a PictureParam through the repository's update call and returns
 * Success(Unit), starting from PictureSource's fetch.
 */
package app.album.flow

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2
import result.Result
import result.Success

class UpdatePictureUseCase(private val pictureRepository: PictureRepository,dispatcher: d_2) : PictureSource<PictureParam, Unit>(dispatcher) {
    override suspend fun fetch(params: PictureParam): Result<Unit> {
        return updatePicture(params)
    }

    suspend fun updatePicture(params: PictureParam): Result<Unit> {
        pictureRepository.update(params.picture)
        return Success(Unit)
    }
}
