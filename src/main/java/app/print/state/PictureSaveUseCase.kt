/*
 * Writes the four UiState2 flags to the print, event and information property repositories through
 * the PictureSource fetch entry point, and reports only success.
 */
package app.print.state

import app.confirmphoto.UiState2
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.EventPropertyRepository
import jp.pelterio.photoprint2.data.repository.InformationPropertyRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/**
 * Keeps the confirm screen's settings: the white-edge and date-print options, whether the first
 * confirm has been seen and whether the tutorial is still to be shown.
 */
class PictureSaveUseCase(
    private val printPropertyRepository: PrintPropertyRepository,
    private val eventPropertyRepository: EventPropertyRepository,
    private val informationPropertyRepository: InformationPropertyRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<UiState2, Unit>(dispatcher) {

    /**
     * The setters run in this order. If one throws, the writes before it have already been made
     * and the ones after it are skipped.
     */
    override suspend fun fetch(parameter: UiState2): Result<Unit> {
        printPropertyRepository.setIsWhiteEdge(parameter.isWhiteSpaceChecked)
        printPropertyRepository.setIsDatePrint(parameter.isDatePrintChecked)
        eventPropertyRepository.setIsFirstConfirmSelectPhoto(parameter.isFirstConfirmSelectPhoto)
        informationPropertyRepository.setIsShowTutorialDialog(parameter.isShowTutorialDialog)
        // Success carries no value; reaching it means all four setters returned.
        return Success(Unit)
    }
}
