/*
 * Resets the stored order state. It removes all trimming and upload records, also removes the
 * selected pictures when asked, and then runs TrimmedPhotoDeleteTask on the injected dispatcher.
 * fetch forwards to clear.
 */
package app.album.flow

import android.content.Context
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.Result
import result.Success

/**
 * Starts the order again: drops every trimming and upload record with their files, and the
 * selected pictures too when [ClearSelectionParam.clearSelected] is set.
 */
class RestartStore(
    @JvmField val context: Context,
    private val pictureRepository: PictureRepository,
    private val dispatcher: CoroutineDispatcher,
) : PictureSource<ClearSelectionParam, Unit>(dispatcher) {

    override suspend fun fetch(parameter: ClearSelectionParam): Result<Unit> = clear(parameter)

    @Suppress("UNCHECKED_CAST")
    suspend fun clear(param: ClearSelectionParam): Result<Unit> {
        pictureRepository.deleteTrimmingInfoAndFileAll()
        pictureRepository.deleteUploadInfoAll()
        // With clearSelected false, the selected pictures stay and only their trimming and upload
        // data are removed.
        if (param.clearSelected) {
            pictureRepository.deleteAll()
        }
        // Trimmed files left behind by pictures that are no longer stored.
        withContext(dispatcher, TrimmedPhotoDeleteTask(this, null) as suspend CoroutineScope.() -> Unit?)
        // withContext suspends until the task finishes, so Success is returned only after it.
        return Success(Unit)
    }
}
