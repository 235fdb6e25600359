/*
 * Collects the select photo view model's events into a SelectPhotoCollector of kind 0, suspending
 * for as long as that collection runs.
 */
package app.selectphoto

import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment

class SelectModeObserver(
    val fragment: SelectPhotoFragment,
) {
    /**
     * ViewModelのイベントを監視する
     */

    suspend fun observe() {
        fragment.getViewModel().events.collect(SelectPhotoCollector(0, fragment))
    }
}
