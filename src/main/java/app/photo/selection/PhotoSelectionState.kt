package app.photo.selection

/**
 * What the confirm screen shows on opening: the Google access token, the print options, the paper
 * size and whether the tutorial is still to be shown.
 */
data class PhotoSelectionState(
    val accessToken: String,
    val isDatePrint: Boolean,
    val isWhiteEdge: Boolean,
    val paperSizeId: String,
    val isShowTutorialDialog: Boolean,
)
