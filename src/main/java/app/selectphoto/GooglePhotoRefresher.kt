/*
 * Feeds the owner's view model uiState, wrapped in MappedFlow with 0, into a SelectPhotoCollector
 * of kind 2, suspending while collecting.
 */
package app.selectphoto

import app.selectphoto.MappedFlow as SelectPhotoStateFlow

class GooglePhotoRefresher(
    val owner: GooglePhotoTabFragment,
) {
    /**
     * UI状態の変更を監視する
     */

    suspend fun refresh() {
        SelectPhotoStateFlow(owner.viewModel.uiState, 0).collect(SelectPhotoCollector(2, owner))
    }
}
