/*
 * Copies the fields of a chosen PaperSizeProperty into PrintPropertyRepository, where
 * PrintOptionUseCase later reads them back as one value. The dispatcher only goes to the
 * PictureSource base.
 */
package print

import app.paper.PaperSizeProperty
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/** Stores the paper size chosen on the shop's page: its id, lowest price and image-size limits. */
class PrintSettingUseCase(
    private val printPropertyRepository: PrintPropertyRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<PaperSizeProperty, Unit>(dispatcher) {

    override suspend fun fetch(parameter: PaperSizeProperty): Result<Unit> {
        // The four fields are written one after another with no check, so a later call overwrites
        // all of them and the last chosen size wins.
        printPropertyRepository.paperSizeId = parameter.paperSizeId
        printPropertyRepository.lowestPrice = parameter.lowestPrice
        printPropertyRepository.imageWidthError = parameter.imageWidthError
        printPropertyRepository.imageHeightError = parameter.imageHeightError
        // The result is always Success(Unit).
        return Success(Unit)
    }
}
