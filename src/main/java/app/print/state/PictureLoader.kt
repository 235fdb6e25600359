/*
 * Loads one stored picture by id for the print flow and returns it as a successful
 * PickedPictureResult. fetch overrides PictureSource, whose constructor receives the injected
 * dispatcher, and hands off to loadPicture. loadPicture passes the repository query through e3_2.g
 * and keeps only its first emission.
 */
package app.print.state

import result.Result
import result.Success
import app.photo.selection.PickedPictureResult
import app.photo.source.PictureSource
import com.google.android.gms.internal.measurement.e3_2
import javax.inject.Inject
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineDispatcher as d_2

class PictureLoader @Inject constructor(
    private val pictureRepository: PictureRepository,
    defaultDispatcher: d_2
) : PictureSource<PictureIdRequest, PickedPictureResult>(defaultDispatcher) {
    override suspend fun fetch(request: PictureIdRequest): Result<PickedPictureResult> = loadPicture(request)

    private suspend fun loadPicture(request: PictureIdRequest): Result<PickedPictureResult> {
        // A null pictureId is replaced before the query. first() suspends until one value arrives
        // and ignores later emissions, so the result is a single snapshot rather than a live
        // stream.
        val picture: Picture? = e3_2.g(pictureRepository.selectPictureByPictureId(request.pictureId ?: "")).first()
        // Success is returned even when picture is null, so a missing picture reaches callers
        // inside PickedPictureResult rather than as a failure.
        return Success(
            PickedPictureResult(picture)
        )
    }
}
