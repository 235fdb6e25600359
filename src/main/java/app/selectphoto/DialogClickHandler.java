/*
 * Handles a button press in a Google Photos tab dialog, with the behavior chosen by kind. Kind 0
 * signs the user out, and any other kind hides the dialog.
 */
package app.selectphoto;

import android.content.DialogInterface;

import checks.ArgChecker;
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final GooglePhotoTabFragment fragment;

    public DialogClickHandler(GooglePhotoTabFragment googlePhotoTabFragment, int kind) {
        this.kind = kind;
        this.fragment = googlePhotoTabFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        GooglePhotoTabFragment googlePhotoTabFragment = this.fragment;
        // kind is fixed when the handler is built; only 0 selects sign-out, and every other value
        // goes to default.
        switch (kind) {
            case 0:
                ArgChecker.requireNonNull(googlePhotoTabFragment, "this$0");
                // The fragment prepares first, then the Google Sign-In client signs out, and then
                // the view model runs the sign-out task.
                googlePhotoTabFragment.prepareSignOut();
                GoogleSignInClient signInClient = googlePhotoTabFragment.googleSignInClient;
                // An unset client stops here through throwUninitialized before signOut is reached.
                if (signInClient == null) {
                    ArgChecker.throwUninitialized("googleSignInClient");
                    throw null;
                }
                signInClient.signOut();
                TabGooglePhotoViewModel viewModel = googlePhotoTabFragment.getViewModel();
                viewModel.launch((scope, continuation) -> GooglePhotoSignOutTaskKt.googlePhotoSignOutTask(viewModel, continuation));
                break;
            default:
                ArgChecker.requireNonNull(googlePhotoTabFragment, "this$0");
                // postValue hands the change to the main thread, so the dialog hides on a later
                // frame rather than immediately.
                googlePhotoTabFragment.getViewModel().dialogVisible.postValue(Boolean.FALSE);
                break;
        }
    }
}
