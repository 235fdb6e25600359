/*
 * Selects a single picture after checking the selection cap. The current selection is read from
 * pictureRepository.pictures. If it already holds 1000 or more entries, SelectMaxException is
 * thrown and nothing changes; otherwise the picture is toggled in the local photo repository and
 * inserted into the picture repository.
 */
package app.album.cover

import app.photo.source.PictureSource
import com.google.android.gms.internal.measurement.e3_2
import javax.inject.Inject
import jp.pelterio.photoprint2.common.exception.SelectMaxException
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import result.Success

class SelectPictureAction @Inject constructor(
    private val localPhotoRepository: LocalPhotoRepository,
    private val pictureRepository: PictureRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<SelectPictureRequest, Unit>(dispatcher) {

    override suspend fun fetch(request: SelectPictureRequest): Success<Unit> {
        return selectPicture(request)
    }

    private suspend fun selectPicture(request: SelectPictureRequest): Success<Unit> {
        // pictures that are selected at the moment
        val targets = e3_2.g(pictureRepository.pictures).first()

        // With 999 selected, the picture is still added and the count reaches exactly 1000, so the
        // next call fails. The picture's own selected state is not checked here.
        if (targets.size >= 1000) {
            throw SelectMaxException()
        }
        localPhotoRepository.toggleSelectPicture(request.picture.pictureId)
        pictureRepository.insert(request.picture)

        return Success(Unit)
    }
}
