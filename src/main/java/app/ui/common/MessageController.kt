/*
 * Declares how a screen exposes a single-method sink for user messages.
 */
package app.ui.common

/** A screen that shows short messages to the user. */
interface MessageController {

    fun messages(): Messages

    fun interface Messages {
        fun show(message: String)
    }
}
