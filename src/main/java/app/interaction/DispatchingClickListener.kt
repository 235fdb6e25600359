/*
 * Runs, on each click, the action of the kind it was built with.
 */
package app.interaction

import android.view.View
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment

/**
 * One click listener whose action is chosen by [kind]; kind 4 is the paper-size screen's
 * restart-order button, which opens the restart dialog.
 */
class DispatchingClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind but 4 ignores the click; with kind 4, a target of another type throws
        // ClassCastException.
        when (kind) {
            4 -> (target as SelectPaperSizeFragment).showRestartDialog()
        }
    }
}
