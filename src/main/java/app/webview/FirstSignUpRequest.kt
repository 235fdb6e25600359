package app.webview

/** The first-sign-up flag to store: false once the first sign-up has completed (ClearCacheTask). */
data class FirstSignUpRequest(val isFirstSignUpComplete: Boolean = false)
