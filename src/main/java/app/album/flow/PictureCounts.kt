package app.album.flow

/**
 * How many pictures are selected from the device ([localCount]) and from Google Photos ([googleCount]); the order
 * screen reads them as [count] and [extraCount].
 */
data class PictureCounts(
    val localCount: Int,
    val googleCount: Int,
) {
    val count get() = localCount
    val extraCount get() = googleCount
}
