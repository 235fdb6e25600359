/*
 * Passes the view model's uiState through a derived flow into a collector bound to the fragment,
 * and invoke suspends for as long as that collection runs.
 */
package app.selectphoto

import kotlinx.coroutines.CoroutineScope
import app.selectphoto.MappedFlow as DerivedFlow
import app.selectphoto.SelectPhotoCollector as FragmentFlowCollector

class PicturesCollector(
    private val fragment: LocalPhotoTabFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        DerivedFlow(viewModel.uiState, 2).collect(FragmentFlowCollector(3, fragment))
    }
}
