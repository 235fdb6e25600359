/*
 * Exposes the repository's album list as a flow of results, wrapping each new list the repository
 * emits in one Success; no Failure is produced here.
 */
package app.album.cover

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository
import jp.pelterio.photoprint2.data.repository.album.Album
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.Result
import result.Success

/**
 * The device gallery's albums ("all" first), as the local-photo repository holds them.
 */
class GetLocalAlbumsUseCase(
    private val localPhotoRepository: LocalPhotoRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Unit, List<Album>>(dispatcher) {

    /**
     * The Unit parameter is ignored, so every collector gets the same repository flow.
     */
    override fun createFlow(parameter: Unit): Flow<Result<List<Album>>> =
        localPhotoRepository.albums.map { Success(it) }
}
