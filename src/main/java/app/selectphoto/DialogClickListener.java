/*
 * Handles the two buttons of the media-permission dialog for LocalPhotoTabFragment. Kind 0 closes
 * the dialog and requests media permission again; any other kind only sets permissionDialogVisible
 * to false.
 */
package app.selectphoto;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final LocalPhotoTabFragment owner;

    public DialogClickListener(LocalPhotoTabFragment localPhotoTabFragment, int kind) {

        this.kind = kind;
        this.owner = localPhotoTabFragment;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        // Kind 0 dismisses first, so the dialog is gone before the permission request starts.
        switch (kind) {
            case 0:
                checks.ArgChecker.checkParameter(owner, "this$0");
                dialogInterface.dismiss();
                owner.requestMediaPermission();
                return;
            default:
                LocalPhotoTabFragment localPhotoTabFragment = owner;
                checks.ArgChecker.checkParameter(localPhotoTabFragment, "this$0");
                localPhotoTabFragment.getViewModel().permissionDialogVisible.setValue(Boolean.FALSE);
        }
    }
}
