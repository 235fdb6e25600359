/*
 * Selects or unselects a batch of pictures in one call. If any requested picture is not yet
 * selected, only those are marked in the local photo repository and inserted into the picture
 * repository, with the total capped at 1000. Otherwise every requested picture is deleted from the
 * picture repository with its trimming and upload data and then toggled in the local photo
 * repository.
 */
package app.album.cover

import app.photo.source.PictureSource
import com.google.android.gms.internal.measurement.e3_2
import javax.inject.Inject
import jp.pelterio.photoprint2.common.exception.SelectMaxException
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import logging.AppLoggerHolder
import result.Success

class BatchSelectAction @Inject constructor(
    private val localPhotoRepository: LocalPhotoRepository,
    private val pictureRepository: PictureRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<BatchSelectRequest, Unit>(dispatcher) {

    override suspend fun fetch(request: BatchSelectRequest): Success<Unit> {
        return batchSelect(request)
    }

    private suspend fun batchSelect(request: BatchSelectRequest): Success<Unit> {
        // select
        val unselectedPhotos = request.pictures.filter { !it.isSelect }
        // The branch depends only on whether any unselected picture exists, so a mixed request
        // selects the rest and never unselects. An empty request falls to the unselect branch,
        // which then only makes a toggle call with an empty id list.
        if (unselectedPhotos.isNotEmpty()) {
            val currSelected = e3_2.g(pictureRepository.pictures).first().size
            // Uses <=, so reaching exactly 1000 is allowed: 990 already selected plus 10 new gives
            // 1000, and all 10 are selected.
            if (currSelected + unselectedPhotos.size <= 1000) {
                // Select all
                localPhotoRepository.toggleSelectByPictureIds(
                    isAllSelected = false,
                    pictureIds = unselectedPhotos.map(Picture::pictureId)
                )
                pictureRepository.insert(unselectedPhotos)
            } else {
                // Select only up to 1000, then report the limit
                val deleteRange = (1000 - currSelected)
                val delPictureIds =
                    unselectedPhotos.take(deleteRange).map(Picture::pictureId)
                localPhotoRepository.toggleSelectByPictureIds(
                    isAllSelected = false,
                    pictureIds = delPictureIds
                )
                pictureRepository.insert(unselectedPhotos.take(deleteRange))

                // Thrown after the partial insert, so the caller gets the error while the storage
                // changes above remain.
                throw SelectMaxException()
            }
        } else {
            // Unselect
            request.pictures.forEach { picture ->
                if (!picture.deleteTrimmingFile()) {
                    // A failed trimming-file deletion is only logged with its URI, and the row
                    // deletes below still run.
                    AppLoggerHolder.appLog.log("${picture.trimmedUri}")
                }
                pictureRepository.deleteByPictureId(picture.pictureId)
                pictureRepository.deleteTrimmingInfoAndFile(picture.pictureId)
                pictureRepository.deleteUploadInfo(picture.pictureId)
            }
            // Toggles once for the whole request after the per-picture deletes, passing
            // isAllSelected true, while the select branch passes false.
            localPhotoRepository.toggleSelectByPictureIds(
                isAllSelected = true,
                pictureIds = request.pictures.map { it.pictureId })
        }

        return Success(Unit)
    }
}
