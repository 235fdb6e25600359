/*
 * Immutable state: SplashCheck replaces it with a copy that carries the error, and the screen
 * reacts when the value changes.
 */
package splashui

/**
 * The splash screen's state: the error of the last start-up load, null while none is shown. A timeout clears it
 * before the load is retried (SwitchingLambda kind 5).
 */
data class SplashUiState(val error: Throwable? = null) {
    companion object {
        /** copy(error = [error]); [defaults] marks the fields that keep their value (none besides the error here). */
        @JvmStatic
        fun copyWith(state: SplashUiState, error: Throwable?, @Suppress("UNUSED_PARAMETER") defaults: Int): SplashUiState =
            state.copy(error = error)
    }
}
