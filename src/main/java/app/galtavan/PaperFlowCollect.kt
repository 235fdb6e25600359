package app.galtavan

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.v2_2

class PaperFlowCollect(
    val page: GooglePhotoTabFragment,
    val collector: (Any?) -> Unit
) {

    suspend fun collect() {
        // The flow emits again whenever snapshot state read by the reader changes; both stages
        // apply in order before collecting.
        val stateFlow = snapshotFlow(StateReader(page, 1))
        val firstStage = IndexSort(stateFlow, 0)
        val secondStage = IndexSort(firstStage, 1)
        secondStage.collect(v2_2(2, collector))
    }
}
