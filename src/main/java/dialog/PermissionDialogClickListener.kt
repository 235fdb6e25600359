package dialog

import android.content.DialogInterface
import permission.NotificationPermissionRequester

/** The notification rationale's OK: asks for the permission. */
class PermissionDialogClickListener(private val requester: NotificationPermissionRequester) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        requester.launcher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
    }
}
