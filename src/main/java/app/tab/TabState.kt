package app.tab

import album.AlbumType
import model.SortOrder

/**
 * What a photo tab shows and how: the album source, the album id ("all" for every picture), the
 * scrolled-to position, the grouping (0 by day, 1 by month) and the sort order. Saved and loaded
 * through the scroll-property repository, so a tab comes back as it was left.
 */
data class TabState(
    @JvmField val type: AlbumType,
    @JvmField val email: String,
    @JvmField val pageCount: Int,
    @JvmField val limit: Int,
    @JvmField val sortOrder: SortOrder,
)
