package app.album

import jp.pelterio.photoprint2.common.StartupInfo

/**
 * What the trimming screen needs to know about the current paper: whether there is more than one
 * picture to step through, whether the paper is rectangular (so the frame can be turned), the
 * paper size id, the smallest trim in pixels, the white edge and the image size limits.
 */
class AlbumId(
    @JvmField val enabled: Boolean,
    @JvmField val isRectangular: Boolean,
    @JvmField val paperSizeId: String?,
    @JvmField val minTrimWidth: Int,
    @JvmField val minTrimHeight: Int,
    @JvmField val isWhiteEdge: Boolean,
    @JvmField val imageSize: StartupInfo.ImageSize?,
) {
    /** Only a rectangular frame can be turned by 90 degrees. */
    @JvmField
    val flipEnabled: Boolean = isRectangular
}
