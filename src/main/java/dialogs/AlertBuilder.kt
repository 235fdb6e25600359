/*
 * Wraps one MaterialAlertDialogBuilder, made from the given context, behind chained setters. Each
 * setter forwards to that builder and returns this same AlertBuilder. show then builds the dialog
 * from whatever was set, in any order.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The app's alert dialog: a message with a positive button and a cancel button.
 */
class AlertBuilder(context: Context) {

    private val builder = MaterialAlertDialogBuilder(context)

    fun setMessage(@StringRes messageId: Int): AlertBuilder = apply { builder.setMessage(messageId) }

    fun setPositiveButton(@StringRes textId: Int, listener: DialogInterface.OnClickListener): AlertBuilder =
        apply { builder.setPositiveButton(textId, listener) }

    /**
     * The negative button's label is always the platform's cancel string; only its listener is
     * chosen.
     */
    fun setNegativeListener(listener: DialogInterface.OnClickListener): AlertBuilder =
        apply { builder.setNegativeButton(android.R.string.cancel, listener) }

    fun setCancelable(cancelable: Boolean): AlertBuilder = apply { builder.setCancelable(cancelable) }

    fun setMessage(message: CharSequence): AlertBuilder = apply { builder.setMessage(message) }

    fun setPositiveButton(text: CharSequence, listener: DialogInterface.OnClickListener): AlertBuilder =
        apply { builder.setPositiveButton(text, listener) }

    /**
     * Each call builds and shows a new dialog from the builder's current settings; the dialog is
     * not kept here.
     */
    fun show() {
        builder.show()
    }
}
