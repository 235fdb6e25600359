/*
 * Click listener for the Google Photos tab, chosen by type: 0 starts Google sign-in through the
 * fragment's signInLauncher, while 1 and any other type toggle the header between expanded and
 * collapsed.
 */
package app.selectphoto;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClickListener implements View.OnClickListener {

    public final int type;
    public final GooglePhotoTabFragment fragment;

    public SignInClickListener(GooglePhotoTabFragment photoListFragment, int i) {
        this.type = i;
        this.fragment = photoListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                onGooglePhotoButtonClicked$lambda$5(this.fragment, view);
                break;
            case 1:
                onHeaderClicked$lambda$9(this.fragment, view);
                break;
            default:
                onEmailTextClicked$lambda$10(this.fragment, view);
                break;
        }
    }

    private static final void onGooglePhotoButtonClicked$lambda$5(GooglePhotoTabFragment this$0, View view) {
        ka.a_2.p(this$0, "this$0");
        // The client must have been created on the fragment before the button is tapped; a null
        // client ends in an exception.
        com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient = this$0.googleSignInClient;
        if (googleSignInClient == null) {
            ka.a_2.f0("googleSignInClient");
            throw null;
        }
        // The client picks the sign-in intent that matches its implementation mode.
        Intent intent = googleSignInClient.getSignInIntent();
        // The sign-in result comes back through whatever callback was registered with
        // signInLauncher, not here.
        this$0.signInLauncher.launch(intent);
    }

    private static final void onHeaderClicked$lambda$9(GooglePhotoTabFragment this$0, View view) {
        ka.a_2.p(this$0, "this$0");
        // Header and email text share the same toggle, so tapping either one flips the expanded
        // state.
        if (this$0.expanded) {
            this$0.collapse();
        } else {
            this$0.expand();
        }
    }

    private static final void onEmailTextClicked$lambda$10(GooglePhotoTabFragment this$0, View view) {
        ka.a_2.p(this$0, "this$0");
        if (this$0.expanded) {
            this$0.collapse();
        } else {
            this$0.expand();
        }
    }
}
