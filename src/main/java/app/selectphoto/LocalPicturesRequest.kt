package app.selectphoto

import model.SortOrder

/**
 * Asks for the device gallery's pictures of one album ("all" for every picture), in the tab's sort order.
 */
data class LocalPicturesRequest(val albumId: String, val sortOrder: SortOrder = SortOrder.DESC)
