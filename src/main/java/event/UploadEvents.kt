package event

/** What an upload run reports, wrapped in a Success (UploadAllWorker's flow). */
sealed interface UploadState

/** [completed] of [total] pictures are uploaded (or still valid on the server). */
data class UploadProgressEvent(
    val total: Int,
    val completed: Int,
) : UploadState

/** The picture [pictureId] could not be uploaded; the others go on. */
data class UploadWarningEvent(
    val total: Int,
    val completed: Int,
    val pictureId: String,
    val error: Throwable,
) : UploadState

/** The upload stopped at the picture [pictureId]. */
data class UploadErrorEvent(
    val total: Int,
    val completed: Int,
    val pictureId: String,
    val error: Throwable,
) : UploadState

/** Every picture is uploaded. */
data class UploadCompletedEvent(
    val total: Int,
    val completed: Int,
) : UploadState
