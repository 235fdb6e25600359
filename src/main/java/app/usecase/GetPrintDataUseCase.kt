/*
 * Builds a PrintData snapshot from the first value of two picture-repository flows, each passed
 * through e3_2.g, combined with event flags and print settings. Exceptions from any repository or
 * flow propagate to the caller.
 */
package app.usecase

import com.google.android.gms.internal.measurement.e3_2
import jp.pelterio.photoprint2.data.repository.EventPropertyRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import kotlinx.coroutines.flow.first
import app.photo.source.PictureSource
import result.Success

/**
 * 印刷データを取得するユースケースです.

 */
class GetPrintDataUseCase(
    val eventPropertyRepository: EventPropertyRepository,
    val printPropertyRepository: PrintPropertyRepository,
    val pictureRepository: PictureRepository,
    dispatcher: kotlinx.coroutines.CoroutineDispatcher
) : PictureSource<Unit, PrintData>(dispatcher, 0) {

    override suspend fun fetch(m: Unit): Success<PrintData> {
        return loadPrintData()
    }

    suspend fun loadPrintData(): Success<PrintData> {

        val picturesFlow = e3_2.g(
            pictureRepository.pictures
        )
        // first() suspends until one value arrives and then stops collecting; an empty flow throws
        // NoSuchElementException.
        val pictureToWallsPair = picturesFlow.first()

        val pictureWallsFlow = e3_2.g(
            pictureRepository.totalQuantity
        )
        val wallsQuantity = pictureWallsFlow.first()

        // Arguments are positional, so this order (two event flags, paper size, white edge, date
        // print, quantity, pictures) has to follow PrintData's parameter order.
        return Success(
            PrintData(
                eventPropertyRepository.getIsFirstPhotoPaper(),
                eventPropertyRepository.getIsFirstSignUpComplete(),
                printPropertyRepository.paperSizeId,
                printPropertyRepository.getIsWhiteEdge(),
                printPropertyRepository.getIsDatePrint(),
                wallsQuantity,
                pictureToWallsPair
            )
        )
    }
}
