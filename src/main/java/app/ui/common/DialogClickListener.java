/*
 * Runs one of five actions when a dialog button is clicked, chosen by kind: 0 goes back on a
 * BaseFragment2, 1 launches the POST_NOTIFICATIONS permission request, 2 confirms the photo
 * selection, 3 posts false to the view photo view model's dismissed value, and any other kind
 * dismisses the web view through MainActivity. The target must be of the type its kind expects, or
 * the cast throws ClassCastException. The clicked button index is ignored, so every button using
 * this listener runs the same action.
 */
package app.ui.common;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.webview.WebViewDialogFragment;
import checks.ArgChecker;
import jp.pelterio.photoprint2.ui.MainActivity;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoFragment;
import permission.NotificationPermissionRequester;

// One listener class shared by several dialogs; kind selects the action run on target.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                BaseFragment2 baseScreenFragment = (BaseFragment2) this.target;
                ArgChecker.checkParameter(baseScreenFragment, "this$0");
                baseScreenFragment.onBackPressed();
                return;
            }
            case 1: {
                NotificationPermissionRequester permissionRequester = (NotificationPermissionRequester) this.target;
                ArgChecker.checkParameter(permissionRequester, "this$0");
                permissionRequester.getLauncher().launch("android.permission.POST_NOTIFICATIONS");
                return;
            }
            case 2: {
                ConfirmSelectPhotoFragment confirmSelectPhotoFragment = (ConfirmSelectPhotoFragment) this.target;
                ArgChecker.checkParameter(confirmSelectPhotoFragment, "this$0");
                confirmSelectPhotoFragment.confirmSelection();
                return;
            }
            case 3: {
                ViewPhotoFragment viewPhotoFragment = (ViewPhotoFragment) this.target;
                ArgChecker.checkParameter(viewPhotoFragment, "this$0");
                // postValue delivers the update to observers on the main thread later, not at
                // once.
                viewPhotoFragment.getViewModel().getDismissed().postValue(Boolean.FALSE);
                return;
            }
            default: {
                Fragment webViewDialogFragment = (WebViewDialogFragment) this.target;
                ArgChecker.checkParameter(webViewDialogFragment, "this$0");
                FragmentActivity activity = webViewDialogFragment.getActivity();
                // If the fragment is detached (null activity) or hosted by another activity, the
                // click does nothing.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.dismissWebView();
                    return;
                }
                return;
            }
        }
    }
}
