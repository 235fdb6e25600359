package app.selectphoto;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Click listener for the photo list fragment; type 0 starts sign-in, the other types toggle the
 * header.
 */
public final class SignInClickListener implements View.OnClickListener {

    public final int type;
    public final PhotoListFragment fragment;

    public SignInClickListener(PhotoListFragment photoListFragment, int i) {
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

    private static final void onGooglePhotoButtonClicked$lambda$5(PhotoListFragment this$0, View view) {
        ka.a_2.p(this$0, "this$0");
        h8.b_2 googleSignInClient = this$0.googleSignInClient;
        if (googleSignInClient == null) {
            ka.a_2.f0("googleSignInClient");
            throw null;
        }
        // The mode is 1-based; zero is not valid and ends with a throw.
        int mode = googleSignInClient.d();
        int modeIndex = mode - 1;
        if (mode == 0) {
            throw null;
        }
        s7.b_2 options = googleSignInClient.d;
        Context context = googleSignInClient.a;
        Intent intent;
        // Choose the sign-in intent that matches the client's implementation mode.
        if (modeIndex != 2) {
            if (modeIndex != 3) {
                GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                Object[] args = new Object[0];
                o7.k_2.a.d("getNoImplementationSignInIntent()", args);
                intent = o7.k_2.a(context, signInOptions);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = o7.k_2.a(context, (GoogleSignInOptions) options);
            }
        } else {
            GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
            Object[] args = new Object[0];
            o7.k_2.a.d("getFallbackSignInIntent()", args);
            intent = o7.k_2.a(context, signInOptions);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
        // The result comes back through signInLauncher, not through this listener.
        this$0.signInLauncher.a(intent);
    }

    /**
     * Header and email clicks behave the same way: each flips between expanded and collapsed.
     */
    private static final void onHeaderClicked$lambda$9(PhotoListFragment this$0, View view) {
        ka.a_2.p(this$0, "this$0");
        if (this$0.expanded) {
            this$0.collapse();
        } else {
            this$0.expand();
        }
    }

    private static final void onEmailTextClicked$lambda$10(PhotoListFragment this$0, View view) {
        ka.a_2.p(this$0, "this$0");
        if (this$0.expanded) {
            this$0.collapse();
        } else {
            this$0.expand();
        }
    }
}
