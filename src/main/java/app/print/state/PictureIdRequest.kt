package app.print.state

/**
 * The picture to load; null loads none.
 */
data class PictureIdRequest(
    val pictureId: String?,
)
