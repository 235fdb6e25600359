package app.selectphoto;

import android.accounts.Account;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.Map;
import java.util.Objects;

import app.ui.common.BaseFragment;
import logging.AppLog;
import checks.ArgChecker;
import dialog.DialogBuilder;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel;
import logging.AppLoggerHolder;
import logging.LogWriter;
import result.SignInResult;
import signincommon.SignInCommon;
import tasks.ResultTask;

/**
 * Handles two kinds of result: kind 0 is a Google sign-in activity result, any other kind is a
 * media permission map for the local photo tab.
 */
public final class PhotoResultHandler implements androidx.activity.result.c_2 {
    public final int kind;
    public final BaseFragment fragment;

    public PhotoResultHandler(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void a(Object obj) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                androidx.activity.result.b_2 activityResult = (androidx.activity.result.b_2) obj;
                ArgChecker.requireNonNull(activityResult, "result");
                // -1 is the platform's RESULT_OK; any other result code falls through with nothing
                // done.
                if (activityResult.d == -1) {
                    LogWriter signInLog = SignInCommon.logger;
                    Status status = Status.k;
                    Intent data = activityResult.e;
                    SignInResult signInResult;
                    // Without result data the sign-in result carries no account and the default
                    // status.
                    if (data == null) {
                        signInResult = new SignInResult(null, status);
                    } else {
                        Status signInStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                        GoogleSignInAccount signInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                        if (signInAccount == null) {
                            // A missing account keeps the returned status when present, else falls
                            // back to the default.
                            signInResult = new SignInResult(null, signInStatus != null ? signInStatus : status);
                        } else {
                            signInResult = new SignInResult(signInAccount, Status.i);
                        }
                    }
                    Status status2 = signInResult.status;
                    // A task succeeds only when the status reports success and an account is
                    // present; otherwise it fails with an exception built from the status.
                    ResultTask signInTask = status2.a() && signInResult.account != null ? com.bumptech.glide.c_2.F(signInResult.account) : com.bumptech.glide.c_2.E(com.bumptech.glide.d_2.r(status2));
                    if (signInTask.isSuccessful()) {
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) signInTask.getResult(ApiException.class);
                        AppLog appLogger = AppLoggerHolder.logger;
                        String accountName = googleSignInAccount.g;
                        // The account's text form is built but not passed on
                        Objects.toString(accountName == null ? null : new Account(accountName, "com.google"));
                        appLogger.getClass();
                        AppLog.log(new Object[0]);
                        // kind 0 assumes the fragment is a GooglePhotoTabFragment; another type
                        // throws ClassCastException.
                        GooglePhotoTabFragment googlePhotoTabFragment = (GooglePhotoTabFragment) baseFragment;
                        int stable = GooglePhotoTabFragment.STABLE;
                        TabGooglePhotoViewModel viewModel = googlePhotoTabFragment.getViewModel();
                        AppLog.log();
                        // The account is loaded only when it has a name; otherwise nothing more
                        // happens.
                        if (googleSignInAccount.g != null) {
                            viewModel.launch(new GooglePhotoAccountLoad(viewModel, googleSignInAccount, null));
                            break;
                        }
                    } else {
                        AppLog appLogger = AppLoggerHolder.logger;
                        signInTask.getException();
                        appLogger.getClass();
                        AppLog.logError();
                        Exception exception = signInTask.getException();
                        // A failed task with no exception is dropped without reporting an error.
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
                Map map = (Map) obj;
                Bundle bundle = new Bundle();
                bundle.putString("screen_class", LocalPhotoTabFragment.class.getSimpleName());
                // Any kind other than 0 assumes a LocalPhotoTabFragment and a Map result.
                LocalPhotoTabFragment localPhotoFragment = (LocalPhotoTabFragment) baseFragment;
                bundle.putString("screen_name", localPhotoFragment.getString(R.string.select_photo_title));
                Object mediaPermission = map.get(localPhotoFragment.mediaPermission);
                // Only an explicit Boolean.TRUE counts as granted; a missing entry is treated as
                // denied.
                if (ArgChecker.equal(mediaPermission, Boolean.TRUE)) {
                    localPhotoFragment.getViewModel().state.e(localPhotoFragment.getViewLifecycleOwner(), new LiveDataObserver(2, new SelectPhotoCallback2(localPhotoFragment, 6)));
                    break;
                } else {
                    Context context = localPhotoFragment.getContext();
                    // A detached fragment has no context, so no dialog is shown.
                    if (context != null) {
                        // The dialog is built once and reused on later denials.
                        if (localPhotoFragment.dialog == null) {
                            DialogBuilder dialogBuilder = new DialogBuilder(context);
                            dialogBuilder.setCancelable(false);
                            dialogBuilder.setMessage("写真へのアクセスが拒否されました。\nアプリを続行するには許可をタップするか\n設定アプリより「ファイルとメディア」\nの権限を許可してください。");
                            dialogBuilder.setPositiveButton("OK", new LimitDialogOkListener(localPhotoFragment, 0));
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
