package app.usecase

// The upload worker runs the use case that uploads every selected picture.
typealias UploadPictureUseCase = UploadAllWorker
