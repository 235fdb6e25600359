package app.confirmphoto

// The confirm screen's flows are derived from the UI state by the label-indexed mapping flow.
typealias PhotoFilterUseCase = MappedFlow
