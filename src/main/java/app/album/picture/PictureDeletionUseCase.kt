/*
 * Removes a picture's upload info and its trimming info and file. The picture record itself is
 * removed only when the parameter asks for it. fetch delegates to deletePicture.
 */
package app.album.picture

import app.photo.source.PictureSource
import result.Result
import result.Success
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2

class PictureDeletionUseCase(
    private val pictureRepository: PictureRepository,
    useCaseDispatcher: d_2
) : PictureSource<DeletePictureParam, Unit>(useCaseDispatcher) {
    override suspend fun fetch(param: DeletePictureParam): Result<Unit> = deletePicture(param)

    suspend fun deletePicture(param: DeletePictureParam): Result<Unit> {
        pictureRepository.deleteUploadInfo(param.pictureId)
        pictureRepository.deleteTrimmingInfoAndFile(param.pictureId)
        // When this is false, the picture stays in the repository, but its upload and trimming
        // data are already gone.
        if (param.isDeletePicture) {
            pictureRepository.deleteByPictureId(param.pictureId)
        }
        return Success(Unit)
    }
}
