/*
 * Reads back the four paper-size values that PrintSettingUseCase writes into
 * PrintPropertyRepository and returns them as one PaperSizeProperty. The dispatcher is only passed
 * on to the PictureSource base.
 */
package print

import app.paper.PaperSizeProperty
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/** The stored paper size: its id, lowest price and image-size limits. */
class PrintOptionUseCase(
    private val printPropertyRepository: PrintPropertyRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, PaperSizeProperty>(dispatcher) {

    /**
     * Always returns Success, built from whatever the repository holds at the moment of the call,
     * in the same field order PaperSizeProperty is constructed with.
     */
    override suspend fun fetch(parameter: Unit): Result<PaperSizeProperty> = Success(
        PaperSizeProperty(
            printPropertyRepository.paperSizeId,
            printPropertyRepository.lowestPrice,
            printPropertyRepository.imageWidthError,
            printPropertyRepository.imageHeightError,
        )
    )
}
