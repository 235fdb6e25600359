// Stands in for: the shrunk holder qa.DialogFragments, the app's FragmentManager dialog helpers
// (helpers.showDialog / helpers.dismissDialog); hands on.
package qa

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import helpers.dismissDialog
import helpers.showDialog

object DialogFragments {
    @JvmStatic
    fun show(fragmentManager: FragmentManager, tag: String, args: Bundle?, factory: () -> DialogFragment) =
        showDialog(fragmentManager, tag, args, factory)

    @JvmStatic
    fun dismiss(fragmentManager: FragmentManager, tag: String) = fragmentManager.dismissDialog(tag)
}
