/*
 * Shows a dialog offering ascending, descending and cancel, and reports the choice to the parent
 * fragment. onAttach casts the parent fragment to SortOrderDialogListener and throws a
 * ClassCastException naming the parent if it doesn't implement it. onCreateDialog inflates the
 * binding, and onStart, which runs after it, reads the current order from the arguments, marks
 * that order with an icon and wires the buttons. Every button dismisses the dialog.
 */
package app.selectphoto

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.binding.SortOrderDialogBinding
import logging.AppLoggerHolder
import model.SortOrder
import jp.pelterio.PhotoPrint2.R

class SortOrderDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateDialog; onStart reads it, so it must not run before the dialog has been
     * created.
     */
    private lateinit var binding: SortOrderDialogBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var listener: SortOrderDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.CommonAlertDialog)
        binding =
            SortOrderDialogBinding.inflate(
                layoutInflater,
                null,
                false
            )
        builder.setView(binding.root)

        // 外をタッチ時にダイアログを閉じないように設定
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = parentFragment as SortOrderDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement SortOrderDialogListener")
        }
    }

    override fun onStart() {
        super.onStart()
        // Without arguments the dialog logs and returns, so the icons keep their layout defaults
        // and no button gets a click handler.
        val arg = arguments ?: run {
            AppLoggerHolder.appLogger.log()
            return
        }

        // getInt returns 0 for a missing key, and first throws NoSuchElementException if no
        // SortOrder has the stored value.
        val order = SortOrder.values().first {
            it.value == arg.getInt("ARGS_KEY_SORT_ORDER")
        }

        // INVISIBLE rather than GONE keeps the hidden icon's space, so the rows stay aligned; for
        // example, DESC shows only the descending icon.
        if (order == SortOrder.DESC) {
            binding.sortDescIcon.visibility = View.VISIBLE
            binding.sortAscIcon.visibility = View.INVISIBLE
        } else {
            binding.sortDescIcon.visibility = View.INVISIBLE
            binding.sortAscIcon.visibility = View.VISIBLE
        }

        // Click handlers are set only while a parent fragment exists.
        parentFragment?.let {
            //カスタムダイアログ内のクリックイベント
            binding.sortOrderAsc.setOnClickListener {
                // The second argument is true when the chosen order equals the current one, e.g.
                // choosing ASC while ASC is already set.
                listener?.onOrderSelect(SortOrder.ASC, order == SortOrder.ASC)
                dismiss()
            }
            binding.sortOrderDesc.setOnClickListener {
                listener?.onOrderSelect(SortOrder.DESC, order == SortOrder.DESC)
                dismiss()
            }
            binding.sortOrderCancel.setOnClickListener { dismiss() }
        }
    }
}
