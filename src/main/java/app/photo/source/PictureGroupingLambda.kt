/*
 * Filters pictures to the query's album, or keeps all for "all", sorts them by sortDate in the
 * query's order and pairs each grouping date with a sortDate.
 */
package app.photo.source

import app.query.PictureQuery
import jp.pelterio.photoprint2.data.db.picture.Picture
import result.Result
import model.SortOrder
import app.picture.PictureGroup

class PictureGroupingLambda : suspend (List<Picture>, PictureQuery) -> Result<PictureGroup> {

    override suspend fun invoke(pictures: List<Picture>, query: PictureQuery): Result<PictureGroup> {
        val sortedPictures = pictures
            .filter { it.albumId == query.albumId || query.albumId == "all" }
            .sortedBy { if (query.sortOrder == SortOrder.ASC) it.sortDate else -it.sortDate }

        // distinctBy keeps the first pair per grouping date, so each pair's sortDate comes from
        // the earliest picture of that group in sorted order.
        val pairs = sortedPictures
            .map { Pair(it.sortDate, it.getTookAtForGroupingDate(query.kind)) }
            .distinctBy { it.second }
            .toMutableList()

        return Result.Success(PictureGroup(sortedPictures, pairs))
    }
}
