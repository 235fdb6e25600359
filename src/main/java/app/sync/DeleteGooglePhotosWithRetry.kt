/*
 * Asks Google Photos through getDeleteIds which of the given picture ids it reports back, retrying
 * on authorization and availability errors. Each attempt reloads the access token, reads the
 * current token from the use case and queries the repository with it. Any returned ids are removed
 * from local pictures and upload info and reported as a Failure. An empty list is reported as
 * Success.
 */
package app.sync

import jp.pelterio.photoprint2.common.exception.ApiRetryException
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.common.exception.GooglePhotoNotFoundException
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import logging.AppLog
import result.Failure
import result.Result
import result.Success
import app.photo.source.PictureSource

class DeleteGooglePhotosWithRetry(
    private val googlePhotoRepository: GooglePhotoRepository,
    private val googleTokenRepository: GoogleTokenRepository,
    private val pictureRepository: PictureRepository,
    private val getGoogleTokenUseCase: GetGoogleTokenUseCase,
    dispatcher: CoroutineDispatcher,
) : PictureSource<DeleteTarget, Unit>(dispatcher) {

    override suspend fun fetch(param: DeleteTarget): Result<Unit> {
        // At most three attempts: 401 retries, 503 retries only once after a second.
        for (retryCount in 0..2) {
            // A failed token load throws out of fetch rather than using up an attempt.
            googleTokenRepository.loadAccessToken().getOrThrow()
            val result = getGoogleTokenUseCase(Unit).first()
            val token = result.getOrThrow().token

            // Without a token nothing is queried and the call counts as done.
            if (token.isEmpty()) {
                AppLog.debug()
                return Success(Unit)
            }

            val result1 = googlePhotoRepository.getDeleteIds(token, param.ids)
            if (result1 is Success) {
                try {
                    // The throw is caught at once, so non-empty data always ends as a Failure
                    // carrying GooglePhotoNotFoundException after the local cleanup.
                    if (result1.data.isNotEmpty()) {
                        throw GooglePhotoNotFoundException()
                    }
                } catch (e: Exception) {
                    pictureRepository.deleteByPictureIds(result1.data)
                    pictureRepository.deleteUploadInfos(result1.data)
                    return Failure(e)
                }
                return Success(Unit)
            } else if (result1 is Failure) {
                val error = result1.error
                if (error is GoogleApiException) {
                    // Example: 401, 401, 401 exhausts the loop and reaches the ApiRetryException
                    // below, while 503 followed by 503 returns the second Failure.
                    if (error.errorCode == 401) {
                        continue
                    } else if (error.errorCode == 503 && retryCount < 1) {
                        delay(1000L)
                        continue
                    }
                }
                return result1
            }
        }
        throw ApiRetryException()
    }

}
