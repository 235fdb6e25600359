/*
 * Passes the confirm fragment's uiState through PhotoFilterUseCase stages 5 and then 4, then
 * through distinctValues. Each value goes to a ViewUpdateCollector built with code 1, the fragment
 * and the given context, until the flow ends or the scope is cancelled.
 */
package app.confirmphoto

import android.content.Context
import app.interaction.ViewUpdateCollector
import flowutil.distinctValues
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment
import kotlinx.coroutines.CoroutineScope

class SelectedPhotosCollector(
    val fragment: ConfirmSelectPhotoFragment,
    val context: Context
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        distinctValues(
            PhotoFilterUseCase(
                PhotoFilterUseCase(
                    fragment.viewModel.uiState,
                    5
                ),
                4
            )
        ).collect(
            ViewUpdateCollector(
                1,
                fragment,
                context
            )
        )
    }
}
