/*
 * Collects the fragment's uiState through PhotoFilterUseCase stage 7 into a
 * ConfirmSelectPhotoCollector with code 1. SelectionResultObserver follows the same pattern with
 * stage 6 and code 0.
 */
package app.confirmphoto

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import kotlinx.coroutines.CoroutineScope

class SelectionCountObserver(
    val fragment: ConfirmSelectPhotoFragment
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        PhotoFilterUseCase(
            fragment.viewModel.uiState,
            7
        ).collect(
            ConfirmSelectPhotoCollector(
                1,
                fragment
            )
        )
    }
}
