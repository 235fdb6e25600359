/*
 * A pair of counts with alias getters. localCount and count return first, googleCount and
 * extraCount return second, and each is read fresh on every access.
 */
package counts

/**
 * The selected pictures counted by album type: [first] from the device gallery, [second] from
 * Google Photos. The side menu's badge reads them as [localCount] and [googleCount], the order
 * screen as [count] and [extraCount].
 */
data class AlbumCounts(
    @JvmField val first: Int,
    @JvmField val second: Int,
) {
    val localCount get() = first
    val googleCount get() = second
    val count get() = first
    val extraCount get() = second
}
