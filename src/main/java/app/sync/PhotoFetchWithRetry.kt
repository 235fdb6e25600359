/*
 * Fetches one album's photos, optionally as a refresh, with up to three attempts. Each attempt
 * reloads the stored token and reads the first emitted token again, so a retry after a 401 uses a
 * newly read token. Non-API exceptions and unlisted API error codes are rethrown, and running out
 * of attempts throws ApiRetryException.
 */
package app.sync

import app.photo.source.PictureSource
import result.Result
import jp.pelterio.photoprint2.common.exception.ApiRetryException
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class PhotoFetchWithRetry(
    private val googlePhotoRepository: GooglePhotoRepository,
    private val googleTokenRepository: GoogleTokenRepository,
    private val getGoogleTokenUseCase: GetGoogleTokenUseCase,
    coroutineDispatcher: CoroutineDispatcher,
) : PictureSource<PhotoFetchRequest, Unit>(coroutineDispatcher) {
    override suspend fun fetch(request: PhotoFetchRequest): Result<Unit> {
        // Example: a 401 on each of the three attempts ends in ApiRetryException. A 503 followed
        // by another 503 rethrows the second one.
        repeat(3) { attempt ->
            googleTokenRepository.loadAccessToken().value
            val token = getGoogleTokenUseCase(Unit).first().value
            try {
                googlePhotoRepository.fetchPhotos(
                    token.token,
                    request.albumId,
                    request.refresh,
                ).value
                return Result.Success(Unit)
            } catch (throwable: Exception) {
                if (throwable !is GoogleApiException) {
                    throw throwable
                }
                // 401 retries at once, 503 only once after a pause; other API errors are rethrown.
                when (throwable.errorCode) {
                    // return@repeat ends only this iteration and moves on to the next attempt
                    // without a pause.
                    401 -> return@repeat
                    503 -> if (attempt >= 1) {
                        throw throwable
                    } else {
                        delay(1_000)
                    }

                    else -> throw throwable
                }
            }
        }
        throw ApiRetryException()
    }
}
