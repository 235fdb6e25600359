package app.cart

/**
 * The order's business mode, and whether it is printed by mail; only mail print in mode 6 or 7
 * sends the project to the cart.
 */
data class UpdateProjectParams(
    val businessMode: Int,
    val isMailPrint: Boolean,
)
