package app.usecase

/**
 * How long, in seconds, an uploaded image stays usable on the server; a picture uploaded earlier
 * than that is uploaded again.
 */
data class UploadConfig(
    val timeoutSeconds: Int,
)
