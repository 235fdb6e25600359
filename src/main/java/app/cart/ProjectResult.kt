package app.cart

/**
 * The cart project an update went to, and whether it was sent.
 */
data class ProjectResult(
    val projectId: Int,
    val isSuccess: Boolean,
)
