package permission

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks for the notification permission (POST_NOTIFICATIONS, Android 13 on) from [fragment]; the
 * launcher is registered when the requester is made, so it is made while the fragment is created.
 */
class NotificationPermissionRequester(val fragment: Fragment) {

    val context: Context get() = fragment.requireContext()

    val launcher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    companion object {
        /** Set once the permission was asked for in this process. */
        @JvmStatic
        var requested = false
    }
}
