/*
 * A RectF extension that turns a rectangle a quarter turn about its centre.
 */
package jp.pelterio.photoprint2.ui.common

import android.graphics.RectF

/** Swaps the rectangle's width and height in place, keeping its centre. */
fun RectF.invert() {
    val centerX = centerX()
    val centerY = centerY()
    // For example, 0,0,4,2 becomes 1,-1,3,3.
    val halfWidth = height() / 2f
    val halfHeight = width() / 2f
    set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
}
