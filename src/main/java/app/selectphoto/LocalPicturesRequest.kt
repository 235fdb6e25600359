package app.selectphoto

/**
 * Asks for the device gallery's pictures of one album ("all" for every picture).
 */
data class LocalPicturesRequest(val albumId: String)
