/*
 * Prepares a stored picture and its trimming for the picture source. A local picture must still
 * resolve by URI. A Google Photos picture is either checked by URI or, when its URI is empty,
 * downloaded and saved. The download runs in a loop that fetches the access token again on every
 * pass. A picture found missing is removed through the deletion use case before the error
 * propagates.
 */
package app.album.picture

import android.net.Uri
import app.album.flow.UriParam
import storage.FileStore
import logging.AppLog
import app.photo.source.PictureSource
import result.Failure
import result.Result
import result.Success
import app.sync.GetGoogleTokenUseCase
import jp.pelterio.photoprint2.common.exception.ApiRetryException
import jp.pelterio.photoprint2.common.exception.GoogleApiException
import jp.pelterio.photoprint2.common.exception.GooglePhotoNotFoundException
import jp.pelterio.photoprint2.common.exception.PictureNotFoundException
import jp.pelterio.photoprint2.data.db.picture.Picture
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineDispatcher as d_2

class DownloadPictureUseCase(
    private val deleteTrimmingUseCase: PictureDeletionUseCase,
    private val checkUriUseCase: FileStore,
    private val pictureRepository: PictureRepository,
    private val googleTokenRepository: GoogleTokenRepository,
    private val googlePhotoRepository: GooglePhotoRepository,
    private val getGoogleTokenUseCase: GetGoogleTokenUseCase,
    defaultDispatcher: d_2
) : PictureSource<PictureIdParam, PictureAndTrimming>(defaultDispatcher) {

    override suspend fun fetch(pictureIds: PictureIdParam): Result<PictureAndTrimming> {
        return loadPictureAndTrimming(pictureIds)
    }

    suspend fun downloadWithRetry(picture: Picture): Result<Picture> {
        try {
            AppLog.debug()
            var retryCount = 0
            // Retries after a 401 and once after a 503, until the retry limit is exceeded.
            while (true) {
                // retryCount only grows on a 401 or a first 503. Three 401 responses in a row
                // leave it at 1, 2 and then 3, so the fourth pass throws ApiRetryException, which
                // the catch turns into a Failure.
                if (retryCount > 2) {
                    throw ApiRetryException()
                }
                // The token is loaded and read again on each pass, so an attempt after a 401 asks
                // for it anew; a failure in either step ends the loop through the catch.
                googleTokenRepository.loadAccessToken().getOrThrow()
                val accessToken = getGoogleTokenUseCase(Unit).first().getOrThrow()
                // An empty token ends the loop with IllegalStateException instead of a retry.
                check(accessToken.token.isNotEmpty()) { "access token is null or empty." }

                AppLog.debug()
                when (val result = googlePhotoRepository.downloadPicture(accessToken.token, picture, false)) {
                    is Success -> {
                        val downloadedPicture =
                            picture.copy(uri = result.value.uri, eTag = result.value.eTag)
                        // The new URI and eTag are stored before returning, so later loads see a
                        // non-empty URI and check it instead of downloading again.
                        pictureRepository.update(downloadedPicture)
                        return Success(downloadedPicture)
                    }

                    is Failure -> {
                        val throwable = result.throwable
                        when (throwable) {
                            is GoogleApiException -> {
                                when (throwable.errorCode) {
                                    401 -> retryCount++
                                    404 -> {
                                        // The picture is removed before the not-found error is
                                        // thrown; if the removal fails, its error is raised
                                        // instead.
                                        deleteTrimmingUseCase.execute(
                                            PictureDeletionParam(picture.pictureId, true)
                                        ).getOrThrow()
                                        throw GooglePhotoNotFoundException()
                                    }

                                    503 -> {
                                        // A 503 is retried only while no retry has happened yet,
                                        // so a 503 after any 401 is rethrown; the first one waits
                                        // one second before the next attempt.
                                        if (retryCount < 1) {
                                            retryCount++
                                            delay(1000)
                                        } else throw throwable
                                    }

                                    else -> throw throwable
                                }
                            }

                            else -> throw throwable
                        }
                    }
                }
            }
        } catch (e: Exception) {
            return Failure(e)
        }
    }

    suspend fun loadPictureAndTrimming(
        pictureIds: PictureIdParam
    ): Result<PictureAndTrimming> {
        return try {
            val pictureAndTrimming =
                pictureRepository.selectPictureAndTrimmingAsync(pictureIds.pictureId)
            // A missing row fails with IllegalStateException, which is not a not-found error, so
            // nothing is removed before it is rethrown.
            checkNotNull(pictureAndTrimming) {
                "Picture and Trimming is null."
            }
            val picture = pictureAndTrimming.picture
            when (picture.albumType) {
                album.AlbumType.LOCAL -> {
                    if (!checkUri(picture.uri)) {
                        throw PictureNotFoundException()
                    }
                }

                album.AlbumType.GOOGLE_PHOTO -> {
                    val uri = picture.uri
                    // Uri.EMPTY marks a Google Photos picture with no local copy yet; any other
                    // URI must still resolve.
                    if (uri != Uri.EMPTY) {
                        if (!checkUri(uri)) {
                            throw GooglePhotoNotFoundException()
                        }
                    } else {
                        // The downloaded picture replaces the one in the returned object; a
                        // GooglePhotoNotFoundException from a 404 is raised here and reaches the
                        // removal in the catch.
                        pictureAndTrimming.picture =
                            downloadWithRetry(picture).getOrThrow()
                    }
                }
            }
            Success(pictureAndTrimming)
        } catch (e: Exception) {
            // A picture that is no longer found is removed with its trimming. Every failure is
            // rethrown, so fetch throws rather than returning a Failure. If the removal fails,
            // that error replaces the original one.
            if (e is PictureNotFoundException || e is GooglePhotoNotFoundException) {
                deleteTrimmingUseCase.execute(PictureDeletionParam(pictureIds.pictureId, true)).getOrThrow()
            }
            throw e
        }
    }

    /**
     * A failure of the file store itself is raised by getOrThrow and reaches the caller's catch as
     * an ordinary error, so nothing is removed for it.
     */
    private suspend fun checkUri(uri: Uri): Boolean {
        return checkUriUseCase.execute(
            UriParam(uri)
        ).getOrThrow()
    }
}
