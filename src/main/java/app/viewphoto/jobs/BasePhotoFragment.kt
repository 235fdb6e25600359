package app.viewphoto.jobs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.pelterio.PhotoPrint2.R

/**
 * Base of the view-photo pages: a page handles its own load errors, and shows a plain error
 * dialog for the ones it cannot recover from.
 */
abstract class BasePhotoFragment : HiltFragmentBase() {

    open fun handleError() {}

    fun showErrorDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.error_title)
            .setMessage(R.string.error_common_unknown)
            .setPositiveButton("OK") { _, _ -> }
            .show()
    }
}
