/*
 * Returns the saved album type's enum ordinal as a tab index, wrapped in Success.
 */
package photo

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/**
 * The photo-source tab last used (0 the device gallery, 1 Google Photos), from the album type
 * kept in the scroll-property repository.
 */
class ScrollPositionUseCase(
    private val scrollPropertyRepository: ScrollPropertyRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, Int>(dispatcher) {

    /**
     * The index follows AlbumType's declaration order, so reordering its constants changes which
     * tab it picks.
     */
    override suspend fun fetch(parameter: Unit): Result<Int> =
        Success(scrollPropertyRepository.selectAlbumType.ordinal)
}
