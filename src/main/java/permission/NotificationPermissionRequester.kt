/*
 * Wraps a FragmentPermissionHelper for the fragment and exposes its context, its launcher typed
 * for permission strings, and its process-wide asked flag.
 */
package permission

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.ui2.FragmentPermissionHelper

/**
 * Asks for the notification permission (POST_NOTIFICATIONS, Android 13 on) from [fragment]; the
 * launcher is registered when the requester is made, so it is made while the fragment is created.
 * It is FragmentPermissionHelper under the name its callers use: the answer turns Marketing Cloud
 * push on or off (PermissionResultHandler).
 */
class NotificationPermissionRequester(val fragment: Fragment) {
    /**
     * Built in the initializer, not lazily, so the helper is made as soon as this object is.
     */
    private val helper = FragmentPermissionHelper(fragment)

    val context: Context get() = helper.context

    @Suppress("UNCHECKED_CAST")
    val launcher: ActivityResultLauncher<String> get() = helper.permissionLauncher as ActivityResultLauncher<String>

    companion object {
        /** Set once the permission was asked for in this process. */
        @JvmStatic
        var requested: Boolean
            get() = FragmentPermissionHelper.permissionRequested
            set(value) {
                // Both accessors go straight to the helper's static flag, so the two never
                // disagree.
                FragmentPermissionHelper.permissionRequested = value
            }
    }
}
