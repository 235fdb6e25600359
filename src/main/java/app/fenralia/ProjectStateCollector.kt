package app.fenralia

import flows.FlowBuilders
import project.ProjectSource
import state.GooglePhotoUiState

class ProjectStateCollector(
    private val source: ProjectSource,
    private val collector: GooglePhotoUiState,
) {
    suspend operator fun invoke() {
        FlowBuilders.observe {
            source.value
        }.collect {
            collector.value = it
        }
    }
}
