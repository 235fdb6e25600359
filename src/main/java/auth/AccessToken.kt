package auth

/**
 * A Google access token with the account it belongs to; both are empty when no account is
 * connected.
 */
data class AccessToken(
    @JvmField val token: String,
    @JvmField val email: String,
)
