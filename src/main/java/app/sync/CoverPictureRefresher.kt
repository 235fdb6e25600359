/*
 * Refreshes the cover picture URI of the requested photo. It first loads the stored token, then
 * passes the first token the use case emits to the repository.
 */
package app.sync

import app.photo.source.PictureSource
import result.Result
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class CoverPictureRefresher(
    private val googlePhotoRepository: GooglePhotoRepository,
    private val googleTokenRepository: GoogleTokenRepository,
    private val getGoogleTokenUseCase: GetGoogleTokenUseCase,
    coroutineDispatcher: CoroutineDispatcher,
) : PictureSource<CoverRefreshRequest, Unit>(coroutineDispatcher) {
    override suspend fun fetch(request: CoverRefreshRequest): Result<Unit> {
        googleTokenRepository.loadAccessToken().value
        val token = getGoogleTokenUseCase(Unit).first().value
        // Whatever this call returns is discarded, so fetch reports Success whenever the call
        // completes without throwing.
        googlePhotoRepository.refreshCoverPictureUri(
            token.token,
            request.photoId,
        )
        return Result.Success(Unit)
    }
}
