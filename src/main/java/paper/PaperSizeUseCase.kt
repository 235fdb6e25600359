/*
 * Reads the stored paper size id and counts the selected pictures, returning both in one UiState
 * wrapped in Success.
 */
package paper

import app.album.model.UiState
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/** The restart dialog's texts: the stored paper size and the number of selected pictures. */
class PaperSizeUseCase(
    private val pictureRepository: PictureRepository,
    private val printPropertyRepository: PrintPropertyRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, UiState>(dispatcher) {

    /**
     * The count is passed as text, e.g. three selected pictures give "3", and the parameter is
     * ignored.
     */
    override suspend fun fetch(parameter: Unit): Result<UiState> =
        Success(UiState(printPropertyRepository.paperSizeId, pictureRepository.selectAll().size.toString()))
}
