package pictures

/**
 * The ids of the selected pictures in order, for stepping through them, with their count.
 */
data class PictureIdList(
    val pictureIds: List<String>,
    val count: Int,
)
