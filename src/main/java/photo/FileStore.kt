/*
 * Loads or saves a photo tab's state through the scroll-property repository, picked by kind: 1
 * reads five stored values into a TabState, any other kind writes the given TabState's fields.
 */
package photo

import app.photo.source.PictureSource
import app.tab.TabState
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import result.Result
import result.Success

/**
 * Keeps a photo tab's state (album, scroll position, grouping, sort order) in the scroll-property
 * repository: [kind] 1 loads it (parameter Unit, result [TabState]), 0 saves the given
 * [TabState].
 */
class FileStore(
    dispatcher: CoroutineDispatcher,
    private val scrollPropertyRepository: ScrollPropertyRepository,
    private val kind: Int,
) : PictureSource<Any, Any>(dispatcher) {

    override suspend fun fetch(parameter: Any): Result<Any> {
        val repository = scrollPropertyRepository
        if (kind == 1) {
            return Success(
                TabState(
                    repository.selectAlbumType,
                    repository.selectAlbumId,
                    repository.scrollPosition,
                    repository.groupingType,
                    repository.sortOrder,
                )
            )
        }
        // Saving needs a TabState parameter, or the cast throws ClassCastException; loading
        // ignores the parameter.
        val state = parameter as TabState
        // Fields map to settings as type to album type, email to album id, pageCount to scroll
        // position, limit to grouping type; loading passes them back in the same order.
        repository.saveSelectAlbumType(state.type)
        repository.saveSelectAlbumId(state.email)
        repository.saveScrollPosition(state.pageCount)
        repository.saveGroupingType(state.limit)
        repository.saveSortOrder(state.sortOrder)
        return Success(Unit)
    }
}
