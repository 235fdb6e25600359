/*
 * Handles activity results for two fragments, with kind choosing the branch. Kind 0 takes a Google
 * Sign-In activity result for the Google Photos tab. On an OK result, a successful task with an
 * email loads the account through the view model, and a failed task sends its exception to the
 * view model. Any other kind takes a permission result map for the local photo tab. A granted
 * media permission starts observing the view model state, and a refusal shows a non-cancelable
 * alert that is built once and kept on the fragment.
 */
package app.selectphoto;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

import java.util.Map;

import app.ui.common.BaseFragment;
import logging.AppLog;
import checks.ArgChecker;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel;
import logging.AppLoggerHolder;

public final class PhotoResultHandler implements androidx.activity.result.ActivityResultCallback {
    /**
     * 0 means a sign-in result and anything else a permission result; the fragment must be the
     * matching subclass, or the casts below throw ClassCastException.
     */
    public final int kind;
    public final BaseFragment fragment;

    public PhotoResultHandler(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                ArgChecker.requireNonNull(activityResult, "result");
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, falls through and
                // nothing happens.
                if (activityResult.getResultCode() == -1) {
                    // Extracts the sign-in outcome carried in the returned intent.
                    com.google.android.gms.tasks.Task signInTask = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
                    if (signInTask.isSuccessful()) {
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) signInTask.getResult();
                        AppLog appLogger = AppLoggerHolder.logger;
                        appLogger.getClass();
                        AppLog.log(new Object[0]);
                        GooglePhotoTabFragment googlePhotoTabFragment = (GooglePhotoTabFragment) baseFragment;
                        int stable = GooglePhotoTabFragment.STABLE;
                        TabGooglePhotoViewModel viewModel = googlePhotoTabFragment.getViewModel();
                        AppLog.log();
                        // An account without an email is dropped; only one with an email reaches
                        // the load task.
                        if (googleSignInAccount.getEmail() != null) {
                            viewModel.launch((scope, continuation) -> GooglePhotoAccountLoadKt.googlePhotoAccountLoad(viewModel, googleSignInAccount, continuation));
                            break;
                        }
                    } else {
                        AppLog appLogger = AppLoggerHolder.logger;
                        signInTask.getException();
                        appLogger.getClass();
                        AppLog.logError();
                        Exception exception = signInTask.getException();
                        // A failed task that carries no exception is not reported to the view
                        // model.
                        if (exception != null) {
                            GooglePhotoTabFragment googlePhotoTabFragment2 = (GooglePhotoTabFragment) baseFragment;
                            int stable = GooglePhotoTabFragment.STABLE;
                            googlePhotoTabFragment2.getViewModel().onError(exception);
                            break;
                        }
                    }
                }
                break;
            default:
                // Maps each requested permission name to whether it was granted.
                Map map = (Map) obj;
                Bundle bundle = new Bundle();
                bundle.putString("screen_class", LocalPhotoTabFragment.class.getSimpleName());
                LocalPhotoTabFragment localPhotoFragment = (LocalPhotoTabFragment) baseFragment;
                bundle.putString("screen_name", localPhotoFragment.getString(R.string.select_photo_title));
                // Reads only the fragment's own media permission; a missing entry counts as
                // refused, because only Boolean.TRUE passes.
                Object mediaPermission = map.get(localPhotoFragment.mediaPermission);
                if (ArgChecker.equal(mediaPermission, Boolean.TRUE)) {
                    // Observation starts only once access is granted, and it is tied to the view
                    // lifecycle so it stops with the view.
                    localPhotoFragment.getViewModel().state.observe(localPhotoFragment.getViewLifecycleOwner(), new LiveDataObserver(2, new SelectPhotoCallback2(localPhotoFragment, 6)));
                    break;
                } else {
                    // A null context means the fragment is detached, and no dialog is shown.
                    Context context = localPhotoFragment.getContext();
                    if (context != null) {
                        // Built on the first refusal and reused after that, so repeated refusals
                        // show the same dialog instance.
                        if (localPhotoFragment.dialog == null) {
                            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context);
                            // Not cancelable, so the only way out is OK, handled by
                            // DialogClickListener kind 0.
                            dialogBuilder.setCancelable(false);
                            dialogBuilder.setMessage("写真へのアクセスが拒否されました。\nアプリを続行するには許可をタップするか\n設定アプリより「ファイルとメディア」\nの権限を許可してください。");
                            dialogBuilder.setPositiveButton("OK", new DialogClickListener(localPhotoFragment, 0));
                            localPhotoFragment.dialog = dialogBuilder.create();
                        }
                        Dialog dialog = localPhotoFragment.dialog;
                        if (dialog != null) {
                            dialog.show();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
