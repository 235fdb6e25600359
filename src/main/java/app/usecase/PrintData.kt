package app.usecase

import jp.pelterio.photoprint2.data.db.picture.Picture

/**
 * The print settings and the selected pictures an order is made from.
 */
data class PrintData(
    val isFirstPhotoPaper: Boolean,
    val isFirstSignUpComplete: Boolean,
    val paperSizeId: String,
    val isWhiteEdge: Boolean,
    val isDatePrint: Boolean,
    val totalQuantity: Int?,
    val pictures: List<Picture>,
)
