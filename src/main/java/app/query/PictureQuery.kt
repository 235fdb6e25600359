package app.query

import model.SortOrder

/**
 * Which album to show, in which order, grouped by day (kind 0) or by month.
 */
data class PictureQuery(
    val albumId: String,
    val sortOrder: SortOrder,
    val kind: Int,
)
