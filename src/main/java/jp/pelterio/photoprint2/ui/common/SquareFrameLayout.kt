/*
 * A FrameLayout that measures itself square.
 */
package jp.pelterio.photoprint2.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout as tall as it is wide: the photo cells of the picture grid.
 */
class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed as the height spec too, so the height always equals the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
