/*
 * Reads the selected count once from the view model and writes it into selectedCountState, keeping
 * the state's other fields through copy.
 */
package app.selectphoto

import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoViewModel
import kotlinx.coroutines.flow.update

suspend fun updateSelectedCount(viewModel: SelectPhotoViewModel) {
    val count: Int = viewModel.getSelectedCount(Unit).data
    viewModel.selectedCountState.update { it.copy(selectedCount = count) }
}
