/*
 * Turns a stream of picture lists into album results: each list becomes one Success carrying an
 * AlbumId, built from the list size, the fixed constructor values and print settings read from the
 * repository.
 */
package app.album.picture

import app.album.AlbumId
import result.Result
import result.Success
import jp.pelterio.photoprint2.common.StartupInfo
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming
import kotlinx.coroutines.flow.FlowCollector

class PictureFlowCollector(
    private val upstream: FlowCollector<Result<AlbumId>>,
    private val isForUpdate: Boolean,
    private val albumKey: String?,
    private val paperSizeFilterUseCase: PaperSizeFilterUseCase,
    private val imageSize: StartupInfo.ImageSize,
) : FlowCollector<List<PictureAndTrimming>> {

    /**
     * The first flag is true only for two or more pictures, so an empty or one-item list gives
     * false; the print settings are read again on each emit.
     */
    override suspend fun emit(value: List<PictureAndTrimming>) {
        upstream.emit(
            Success(
                AlbumId(
                    value.size > 1,
                    isForUpdate,
                    albumKey,
                    paperSizeFilterUseCase.printPropertyRepository.imageWidthError,
                    paperSizeFilterUseCase.printPropertyRepository.imageHeightError,
                    paperSizeFilterUseCase.printPropertyRepository.getIsWhiteEdge(),
                    imageSize,
                )
            )
        )
    }
}
