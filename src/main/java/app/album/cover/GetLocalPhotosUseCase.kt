package app.album.cover

import app.photo.source.PictureSource
import app.selectphoto.LocalPicturesRequest
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import localphoto.LocalPhotoResult
import result.Result
import result.Success

/**
 * The device gallery's pictures of the album each request names ("all" for every picture), newest
 * first, with their day and month grouping dates; a new request or a change of the pictures
 * (their selection) emits again.
 */
class GetLocalPhotosUseCase(
    private val localPhotoRepository: LocalPhotoRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Flow<LocalPicturesRequest>, LocalPhotoResult>(dispatcher) {

    override fun createFlow(parameter: Flow<LocalPicturesRequest>): Flow<Result<LocalPhotoResult>> =
        combine(parameter, localPhotoRepository.pictures) { request, pictures ->
            val photos = pictures
                .filter { request.albumId == "all" || it.albumId == request.albumId }
                .sortedByDescending { it.sortDate }
            val dates = listOf(0, 1).flatMap { groupingType ->
                photos.map { groupingType to it.getTookAtForGroupingDate(groupingType) }.distinct()
            }
            Success(LocalPhotoResult(photos, dates))
        }
}
