/*
 * Refreshes one selected picture's Google Photos URL: it takes the current token, asks
 * GooglePhotoRepository for the picture's base URL and writes that URL to the stored picture.
 */
package app.sync

import app.photo.source.PictureSource
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.GoogleTokenRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import result.Result
import result.Success

/** The id of the picture whose Google Photos URL is fetched again. */
data class PicturePathParam(val pictureId: String)

/**
 * Fetches a Google Photos picture's base URL again (the URLs expire) and stores it on the
 * selected picture.
 */
class RefreshBaseUrlUseCase(
    private val googlePhotoRepository: GooglePhotoRepository,
    private val googleTokenRepository: GoogleTokenRepository,
    private val pictureRepository: PictureRepository,
    private val getGoogleTokenUseCase: GetGoogleTokenUseCase,
    dispatcher: CoroutineDispatcher,
) : PictureSource<PicturePathParam, Unit>(dispatcher) {

    override suspend fun fetch(parameter: PicturePathParam): Result<Unit> {
        // first takes only the token current at the call and then stops collecting.
        val token = getGoogleTokenUseCase(Unit).first().getOrThrow()
        val url = googlePhotoRepository.refreshBaseUrl(token.token, parameter.pictureId).getOrThrow()
        // The selected pictures are searched by id, and the first match is taken.
        val picture = pictureRepository.selectAll().find { it.pictureId == parameter.pictureId }
        // If the picture isn't selected, or the result isn't a non-empty String, the store is left
        // untouched and the call still returns Success.
        if (picture != null && url is String && url.isNotEmpty()) {
            picture.remoteUrl = url
            pictureRepository.update(picture)
        }
        return Success(Unit)
    }
}
