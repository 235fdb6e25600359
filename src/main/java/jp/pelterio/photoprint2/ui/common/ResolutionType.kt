/*
 * Three print-quality grades; the ordinal rises as the quality falls.
 */
package jp.pelterio.photoprint2.ui.common

/** How fine the cropped area prints, against the startup info's image-size thresholds. */
enum class ResolutionType {
    BEAUTIFUL,
    NORMAL,
    ROUGH,
}
