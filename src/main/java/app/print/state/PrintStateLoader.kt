/*
 * Gathers the account and settings data needed to start photo selection for printing into one
 * PhotoSelectionState. fetch ignores its Unit request and runs load. load reads the Google token,
 * all stored pictures, the date and white-edge print options, the paper size id and the tutorial
 * flag. Along the way it pushes the Google Photos subset of the stored pictures into
 * GooglePhotoRepository, so loading also changes shared repository state.
 */
package app.print.state

import kotlin.Unit as EmptyMarker
import result.Result
import result.Success
import album.AlbumType
import app.photo.selection.PhotoSelectionState
import app.photo.source.PictureSource
import app.sync.GetGoogleTokenUseCase
import javax.inject.Inject
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.InformationPropertyRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import jp.pelterio.photoprint2.data.repository.PrintPropertyRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineDispatcher as d_2

class PrintStateLoader @Inject constructor(
    private val googleTokenUseCase: GetGoogleTokenUseCase,
    private val pictureRepository: PictureRepository,
    private val printPropertyRepository: PrintPropertyRepository,
    private val googlePhotoRepository: GooglePhotoRepository,
    private val informationPropertyRepository: InformationPropertyRepository,
    defaultDispatcher: d_2
) : PictureSource<EmptyMarker, PhotoSelectionState>(defaultDispatcher) {
    override suspend fun fetch(request: EmptyMarker): Result<PhotoSelectionState> = load()

    private suspend fun load(): Result<PhotoSelectionState> {
        // Only the first emission of the token use case is used. requireValue is called on it
        // before anything else is read, so every later repository read waits for a token result.
        val token = googleTokenUseCase(EmptyMarker).first().requireValue()
        val pictures = pictureRepository.selectAll()
        val printDate = printPropertyRepository.getIsDatePrint()
        val whiteBorder = printPropertyRepository.getIsWhiteEdge()
        // Pictures from other album types are dropped. For example, three stored pictures with one
        // GOOGLE_PHOTO album type hand a one-element list to setPictures.
        val googlePhotos = pictures.filter { it.albumType == AlbumType.GOOGLE_PHOTO }
        // This write happens before the state is built, so the repository already holds these
        // Google Photos pictures when callers receive the result.
        googlePhotoRepository.setPictures(googlePhotos)
        val paperSize = printPropertyRepository.paperSizeId
        val shouldShowTutorial = informationPropertyRepository.getIsShowTutorialDialog()
        // Only the token string from the token result is kept, and the stored picture list itself
        // is not part of the returned state.
        return Success(PhotoSelectionState(token.token, printDate, whiteBorder, paperSize, shouldShowTutorial))
    }
}
