// Stands in for the shrunk type name `state.GooglePhotoUiState`: Compose runtime's MutableState (used without type
// arguments).
package state

typealias GooglePhotoUiState = androidx.compose.runtime.MutableState<Any?>
