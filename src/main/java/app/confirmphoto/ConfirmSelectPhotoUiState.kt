package app.confirmphoto

// The confirm screen's state is UiState2.
typealias ConfirmSelectPhotoUiState = UiState2
