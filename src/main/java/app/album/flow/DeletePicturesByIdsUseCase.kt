/*
 * Removes the pictures named in a PictureIdsParam by deleting their picture rows, then their
 * upload infos, then their trimming info and files, and returns Success(Unit). It takes a
 * different parameter type from DeletePictureRecordsUseCase and runs the same three repository
 * deletes in another order.
 */
package app.album.flow

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2
import result.Result
import result.Success

class DeletePicturesByIdsUseCase(
    private val pictureRepository: PictureRepository,
    dispatcher: d_2
) : PictureSource<PictureIdsParam, Unit>(dispatcher) {
    override suspend fun fetch(params: PictureIdsParam): Result<Unit> {
        return deletePictures(params)
    }

    suspend fun deletePictures(params:PictureIdsParam):Result<Unit>{
        val pictureIds = params.pictureIds
        pictureRepository.deleteByPictureIds(pictureIds)
        // uploadInfoも消す
        pictureRepository.deleteUploadInfos(pictureIds)

        pictureRepository.deleteTrimmingInfoAndFiles(pictureIds)

        return Success(Unit)
    }
}
