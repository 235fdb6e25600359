/*
 * Adds pictures to or removes them from the local picture list, depending on whether any picture
 * in the parameter is not yet selected. Unselected pictures are flagged in the Google Photos
 * repository and inserted, with a cap of 1000 stored pictures. If all are already selected, each
 * is deleted along with its trimming and upload data and then flagged back.
 */
package app.sync

import com.google.android.gms.internal.measurement.e3_2
import java.util.Objects
import jp.pelterio.photoprint2.common.exception.SelectMaxException
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import logging.AppLog
import result.Result
import result.Success
import app.photo.source.PictureSource

class SelectPicturesAction(
    private val googlePhotoRepository: GooglePhotoRepository,
    private val pictureRepository: PictureRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<PhotoViewUseCase, Unit>(dispatcher) {
    override suspend fun fetch(param: PhotoViewUseCase): Result<Unit> {
        val remaining = param.pictures.filter { !it.isSelect }
        if (remaining.isNotEmpty()) {
            val maxSize = 1000
            val nowCount = e3_2.g(pictureRepository.pictures).first().size
            // Example: nowCount 990 and 20 unselected gives 1010, so only the first 10 are saved
            // before SelectMaxException is thrown.
            if ((remaining.size + nowCount) <= maxSize) {
                googlePhotoRepository.toggleSelectByPictureIds(false, remaining.map { it.pictureId })
                pictureRepository.insert(remaining)
            } else {
                val saveSize = maxSize - nowCount
                val saveList = remaining.take(saveSize)

                googlePhotoRepository.toggleSelectByPictureIds(false, saveList.map { it.pictureId }, )
                pictureRepository.insert(saveList)

                // The capped part is already stored when this exception leaves fetch.
                throw SelectMaxException()
            }
        } else {
            param.pictures.forEach {
                // A trimmed file that could not be deleted is only logged.
                if (!it.deleteTrimmingFile()) {
                    Objects.toString(it.trimmedUri)
                    AppLog.warn()
                }
                pictureRepository.deleteByPictureId(it.pictureId)
                pictureRepository.deleteTrimmingInfoAndFile(it.pictureId)
                pictureRepository.deleteUploadInfo(it.pictureId)
            }
            // Runs once after all per-picture deletions, for every picture in the parameter.
            googlePhotoRepository.toggleSelectByPictureIds(true, param.pictures.map { it.pictureId })
        }

        return Success(Unit)
    }
}
