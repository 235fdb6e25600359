/*
 * Collects the fragment's uiState through PhotoFilterUseCase stage 6 into a
 * ConfirmSelectPhotoCollector with code 0, suspending until the flow ends or the scope is
 * cancelled.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import kotlinx.coroutines.CoroutineScope

class SelectionResultObserver(
    val fragment: ConfirmSelectPhotoFragment
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        PhotoFilterUseCase(
            fragment.viewModel.uiState,
            6
        ).collect(
            ConfirmSelectPhotoCollector(
                0,
                fragment
            )
        )
    }
}
