/*
 * Builds the confirm screen's order summary by turning two LiveData fields of PictureRepository
 * into flows and combining them; each pair of latest values becomes one Success.
 */
package app.print.state

import androidx.lifecycle.asFlow
import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import rd.PhotoOrderInfo
import result.Result
import result.Success

/**
 * Observes the selected pictures for the confirm screen: the pictures, their trimmings, the total
 * number of prints and its price at the paper size's price per print.
 */
class PictureLoadUseCase(
    private val pictureRepository: PictureRepository,
    private val printPropertyRepository: PrintPropertyRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, PhotoOrderInfo>(dispatcher, 1) {

    /**
     * Nothing is emitted until both sources have a value. The price per print is read at each
     * emission, so a change to it alone emits nothing.
     */
    override fun createFlow(parameter: Unit): Flow<Result<PhotoOrderInfo>> =
        combine(
            pictureRepository.pictures.asFlow(),
            pictureRepository.pictureTrimmings.asFlow(),
        ) { pictures, trimmings ->
            val totalQuantity = pictures.sumOf { it.quantity }
            // Quantities 2, 1 and 4 give 7 prints; at a lowestPrice of 30 the price is 210.
            Success(PhotoOrderInfo(pictures, totalQuantity, totalQuantity * printPropertyRepository.lowestPrice, trimmings))
        }
}
