/*
 * Deletes the records for a caller-given list of picture ids in a fixed order: picture rows first,
 * then trimming info and files, then upload infos. It returns Success(Unit) once all three
 * repository calls have returned.
 */
package app.album.flow

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2
import result.Result
import result.Success

class DeletePictureRecordsUseCase(private val pictureRepository:PictureRepository,dispatcher:d_2):
    PictureSource<PictureIdsListParam,Unit>(dispatcher){
    override suspend fun fetch(params: PictureIdsListParam): Result<Unit> {
        return deletePictureRecords(params)
    }

    suspend fun deletePictureRecords(params:PictureIdsListParam):Result<Unit>{
        val selectedPictureId:List<String> =params.pictureIds
        pictureRepository.deleteByPictureIds(selectedPictureId)
        pictureRepository.deleteTrimmingInfoAndFiles(selectedPictureId)
        pictureRepository.deleteUploadInfos(selectedPictureId)
        return Success(Unit)
    }
}
