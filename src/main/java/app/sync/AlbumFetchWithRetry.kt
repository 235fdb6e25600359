/*
 * Fetches the account's albums and retries an HTTP 503 once after a one-second pause. Before
 * fetching, it loads the stored token and reads the first token the use case emits. An empty token
 * stops the fetch with GoogleTokenRefreshException. On success the albums stay in the repository,
 * where albums exposes them.
 */
package app.sync

import app.photo.source.PictureSource
import result.Result
import jp.pelterio.photoprint2.common.exception.ApiRetryException
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.common.exception.GoogleTokenRefreshException
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class AlbumFetchWithRetry(
    private val googlePhotoRepository: GooglePhotoRepository,
    private val googleTokenRepository: GoogleTokenRepository,
    private val getGoogleTokenUseCase: GetGoogleTokenUseCase,
    coroutineDispatcher: CoroutineDispatcher,
) : PictureSource<Unit, Unit>(coroutineDispatcher) {
    override suspend fun fetch(request: Unit): Result<Unit> = fetchAlbumsWithRetry()

    /** The account's albums, as the repository holds them after each fetch. */
    val albums get() = googlePhotoRepository.albums

    private suspend fun fetchAlbumsWithRetry(): Result<Unit> {
        googleTokenRepository.loadAccessToken().value
        // first() takes only the first emitted token, so later emissions from the use case are not
        // awaited.
        val token = getGoogleTokenUseCase(Unit).first().value
        if (token.token.isEmpty()) {
            throw GoogleTokenRefreshException()
        }
        // The same token serves every attempt and is not reloaded between them.
        val accessToken = token.token
        // Trace: a 503 on attempt 0 waits. On attempt 1 any failure, 503 included, clears the
        // stored data and is rethrown, so at most two requests are made.
        repeat(3) { attempt ->
            when (val result = googlePhotoRepository.fetchAlbums(accessToken)) {
                is Result.Failure -> {
                    val throwable = result.exception
                    // A 503 is retried once after a pause; any other failure clears the stored albums and photos.
                    if (throwable is GoogleApiException && throwable.errorCode == 503 && attempt < 1) {
                        delay(1_000)
                    } else {
                        googlePhotoRepository.deleteAlbums()
                        googlePhotoRepository.deletePhotos()
                        // The repository's exception propagates to the caller instead of being
                        // returned as a Failure.
                        throw throwable
                    }
                }
                else -> return Result.Success(Unit)
            }
        }
        throw ApiRetryException()
    }
}
