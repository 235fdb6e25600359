package webbridge

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.pelterio.PhotoPrint2.R

/** The order screen's confirm dialog; OK goes on through the parent fragment ([ConfirmDialogListener]). */
class ConfirmDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setPositiveButton(R.string.ok) { _, _ -> (parentFragment as? ConfirmDialogListener)?.onNavigate(this) }
            .create()
}

interface ConfirmDialogListener {
    fun onNavigate(dialog: ConfirmDialog)
}
