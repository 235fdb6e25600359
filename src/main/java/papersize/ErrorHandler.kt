package papersize

import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment

/** Shows the paper-size screen's error with a retry ([SelectPaperSizeFragment.retry]). */
class ErrorHandler(private val fragment: SelectPaperSizeFragment) : Observer<Throwable?> {
    override fun onChanged(value: Throwable?) {
        val error = value ?: return
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setCancelable(false)
            .setTitle(fragment.errorMessageMapper.toErrorTitle(error))
            .setMessage(fragment.errorMessageMapper.toErrorMessage(error))
            .setPositiveButton(R.string.retry) { _, _ -> fragment.retry() }
            .show()
    }
}
