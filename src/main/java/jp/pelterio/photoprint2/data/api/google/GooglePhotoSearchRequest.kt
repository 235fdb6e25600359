/*
 * Models a photo search request body as nested immutable data classes; every top-level field and
 * every Filters field defaults to null, so callers set only the criteria they need.
 */
package jp.pelterio.photoprint2.data.api.google

data class GooglePhotoSearchRequest(
    val albumId: String? = null,
    val pageSize: Int? = null,
    val pageToken: String? = null,
    val filters: Filters? = null
) {
    /**
     * Each constant carries its name as a string, since MediaTypeFilter.mediaTypes holds strings
     * rather than enum values.
     */
    enum class MediaType(val mediaType: String) {
        ALL_MEDIA("ALL_MEDIA"),
        VIDEO("VIDEO"),
        PHOTO("PHOTO")
    }

    data class Filters(
        val dateFilter: DateFilter? = null,
        val contentFilter: ContentFilter? = null,
        val mediaTypeFilter: MediaTypeFilter? = null,
        val includeArchivedMedia: Boolean? = null,
        val excludeNonAppCreatedData: Boolean? = null
    )

    /**
     * Both lists are required, so a filter with only dates still needs an empty ranges list.
     */
    data class DateFilter(
        val dates: List<Date>,
        val ranges: List<DateRange>,
    )

    data class ContentFilter(
        val includedContentCategories: List<String>,
        val excludedContentCategories: List<String>
    )

    data class MediaTypeFilter(
        val mediaTypes: List<String>,
    )

    data class Date(
        val year: Int,
        val month: Int,
        val day: Int
    )

    data class DateRange(
        val startDate: Date,
        val endDate: Date
    )
}
