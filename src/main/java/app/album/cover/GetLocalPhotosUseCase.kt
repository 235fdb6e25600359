/*
 * Combines a stream of requests with the repository's picture list, so every new request or new
 * picture list yields one result. Each emission groups the pictures twice, with grouping types 0
 * and 1. It returns the pictures of type 0 and collects the dates of both groupings, each tagged
 * with its type.
 */
package app.album.cover

import app.photo.source.PictureGroupingLambda
import app.photo.source.PictureSource
import app.query.PictureQuery
import app.selectphoto.LocalPicturesRequest
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import localphoto.LocalPhotoResult
import result.Result
import result.Success

/**
 * The device gallery's pictures of the album each request names ("all" for every picture), in the
 * request's sort order, with their day and month grouping dates (PictureGroupingLambda); a new
 * request or a change of the pictures (their selection) emits again.
 */
class GetLocalPhotosUseCase(
    private val localPhotoRepository: LocalPhotoRepository,
    dispatcher: CoroutineDispatcher,
) : PictureSource<Flow<LocalPicturesRequest>, LocalPhotoResult>(dispatcher) {

    override fun createFlow(parameter: Flow<LocalPicturesRequest>): Flow<Result<LocalPhotoResult>> =
        combine(parameter, localPhotoRepository.pictures) { request, pictures ->
            val groups = listOf(0, 1).associateWith { groupingType ->
                PictureGroupingLambda()(pictures, PictureQuery(request.albumId, request.sortOrder, groupingType)).getOrThrow()
            }
            // Dates are tagged with the grouping type they came from, and type 0's come first
            // because associateWith keeps key order; two type-0 dates and one type-1 date give
            // [(0, a), (0, b), (1, c)].
            val dates = groups.flatMap { (groupingType, group) -> group.pairs.map { groupingType to it.second } }
            // Only grouping 0's pictures are returned; grouping 1 contributes only its dates.
            Success(LocalPhotoResult(groups.getValue(0).pictures, dates))
        }
}
