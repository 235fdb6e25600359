/*
 * Finds the picture ID before or after a given picture in the repository's full list, wrapping
 * around at either end. When the current picture is in the Google Photo album, its stored record
 * is first rewritten with an empty Uri and the downloaded picture is deleted. The album type in
 * the result describes the current picture, not the adjacent one. fetch simply delegates to
 * findAdjacentPicture.
 */
package app.album.picture

import android.net.Uri
import app.adjacent.AdjacentPictureResult
import album.AlbumType
import app.photo.source.PictureSource
import result.Result
import result.Success
import jp.pelterio.photoprint2.common.exception.PictureNotFoundException
import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository
import jp.pelterio.photoprint2.data.repository.PictureRepository
import kotlinx.coroutines.CoroutineDispatcher as d_2

class FindAdjacentPictureUseCase(
    private val pictureRepository: PictureRepository,
    private val googlePhotoRepository: GooglePhotoRepository,
    useCaseDispatcher: d_2
) : PictureSource<PreviousPictureParam, AdjacentPictureResult>(useCaseDispatcher) {
    override suspend fun fetch(param: PreviousPictureParam) = findAdjacentPicture(param)

    suspend fun findAdjacentPicture(
        param: PreviousPictureParam
    ): Result<AdjacentPictureResult> {
        val list = pictureRepository.selectAll()
        // An empty list throws here instead of returning a failure Result, so callers see an
        // exception.
        if (list.isEmpty()) throw PictureNotFoundException()
        // This is -1 when no picture matches, and the first call below then throws
        // NoSuchElementException.
        val currentPosition = list.indexOfFirst { it.pictureId == param.pictureId }
        // Despite its name, this holds a picture ID for either direction. For example, with three
        // pictures and the current one at index 0, previous gives index 2; at index 2, next gives
        // index 0.
        val previousPosition = if (param.isPrevious) {
            if (currentPosition > 0) {
                list[currentPosition - 1].pictureId
            } else {
                list.last().pictureId
            }
        } else {
            if (currentPosition + 1 < list.size) {
                list[currentPosition + 1].pictureId
            } else {
                list.first().pictureId
            }
        }
        val editingPicture = list.first { it.pictureId == param.pictureId }
        // Any album type other than GOOGLE_PHOTO falls through and is reported as LOCAL.
        if (list[currentPosition].albumType == AlbumType.GOOGLE_PHOTO) {
            // Googleフォトの写真はUriを空にして10番目の項目をnullにし、ダウンロード済みファイルを削除する
            pictureRepository.update(
                editingPicture.copy(
                    editingPicture.component1(),
                    editingPicture.component2(),
                    editingPicture.component3(),
                    editingPicture.component4(),
                    Uri.EMPTY,
                    editingPicture.component6(),
                    editingPicture.component7(),
                    editingPicture.component8(),
                    editingPicture.component9(),
                    null
                )
            )
            // The record is updated before the downloaded file is deleted.
            googlePhotoRepository.deleteDownloadedPicture()
            return Success(AdjacentPictureResult(previousPosition, AlbumType.GOOGLE_PHOTO))
        }
        return Success(AdjacentPictureResult(previousPosition, AlbumType.LOCAL))
    }
}
