/*
 * Copies each changed value of a Compose State into the collector, and because the flow never
 * completes, invoke suspends until its coroutine is cancelled.
 */
package app.fenralia

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.State
import state.GooglePhotoUiState

class ProjectStateCollector(
    private val source: State<Any?>,
    private val collector: GooglePhotoUiState,
) {
    suspend operator fun invoke() {
        snapshotFlow {
            source.value
        }.collect {
            collector.value = it
        }
    }
}
