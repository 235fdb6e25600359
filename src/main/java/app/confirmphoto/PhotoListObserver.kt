/*
 * Feeds the fragment's uiState to the selected-photo adapter. uiState passes PhotoFilterUseCase
 * stage 2, then distinctValues, then stages 1 and 3. Each result goes to a SelectionCollector
 * holding the adapter and fragment, and collecting suspends until the flow ends or the scope is
 * cancelled.
 */
package app.confirmphoto

import flowutil.distinctValues
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import kotlinx.coroutines.CoroutineScope
import app.photo.adapter.SelectedPhotoAdapter as SelectPhotoItemHolder

class PhotoListObserver(
    val fragment: ConfirmSelectPhotoFragment,
    val source: SelectPhotoItemHolder
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        PhotoFilterUseCase(
            PhotoFilterUseCase(
                distinctValues(
                    PhotoFilterUseCase(
                        fragment.viewModel.uiState,
                        2
                    )
                ),
                1
            ),
            3
        ).collect(
            SelectionCollector(
                source,
                fragment,
                0
            )
        )
    }
}
