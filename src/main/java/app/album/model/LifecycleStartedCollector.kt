/*
 * Uses repeatOnLifecycle, which runs the block each time the view reaches STARTED, cancels it when
 * the view stops, and suspends until the view is destroyed.
 */
package app.album.model

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment

/** viewLifecycleOwner が STARTED の間だけ処理を繰り返す */
suspend fun SelectPaperSizeFragment.lifecycleStartedCollector(view: View) =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each restart builds a new ViewLaunchCoroutine for this fragment and view and runs it in
        // that run's scope.
        ViewLaunchCoroutine(this@lifecycleStartedCollector, view, null).invoke(this, null)
    }
