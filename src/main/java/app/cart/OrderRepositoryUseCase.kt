/*
 * Writes an order page's paper choice into the print property repository, one property per field,
 * and reports success; nothing is read back.
 */
package app.cart

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/** The paper the order page chose (WebBridge.paperSelected): paper id, product id and colour-adjust flag. */
data class PaperProperty(
    val sizeId: Int,
    val count: Int,
    val isFinal: Boolean,
)

/**
 * Keeps the paper the order page chose in the print settings, where the cart project is built from.
 */
class OrderRepositoryUseCase(
    private val printPropertyRepository: PrintPropertyRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<PaperProperty, Unit>(dispatcher) {

    /**
     * sizeId goes to paperId, count to productId and isFinal to colorAdjustFlg, so callers must
     * fill the fields in that sense whatever their names say. Success follows any run of the three
     * assignments that does not throw.
     */
    override suspend fun fetch(parameter: PaperProperty): Result<Unit> {
        printPropertyRepository.paperId = parameter.sizeId
        printPropertyRepository.productId = parameter.count
        printPropertyRepository.colorAdjustFlg = parameter.isFinal
        return Success(Unit)
    }
}
