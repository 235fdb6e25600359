package counts

/**
 * The selected pictures counted by album type: [first] from the device gallery, [second] from
 * Google Photos.
 */
data class AlbumCounts(
    @JvmField val first: Int,
    @JvmField val second: Int,
)
