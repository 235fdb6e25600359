/*
 * One callback type for the photo viewer, chosen by kind. Kind 0 forwards a back press to
 * handleBack, and kind 2 shows a non-null error. Kind 1 toggles the loading indicator from a
 * boolean, and any other kind shows a limit dialog when the boolean is true. Every kind returns
 * Unit.
 */
package app.viewphoto.jobs;

import androidx.activity.OnBackPressedCallback;

import app.ui.common.DialogClickListener;

import core.ArgChecker;

import dialogs.AlertBuilder;

import kotlin.jvm.functions.Function1;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewPhotoCallback extends Lambda implements Function1 {
    public final int kind;
    public final ViewPhotoFragment fragment;

    public ViewPhotoCallback(ViewPhotoFragment viewPhotoFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = viewPhotoFragment;
    }

    /**
     * invoke sends kind 1 and every kind from 3 up here. Kind 1 toggles loading, and anything else
     * shows the dialog.
     */
    public final void handleFlag(Boolean bool) {
        int i = this.kind;
        ViewPhotoFragment viewPhotoFragment = this.fragment;
        switch (i) {
            case 1:
                ArgChecker.checkExpressionValueIsNotNull(bool, "it");
                if (bool) {
                    viewPhotoFragment.showLoading();
                } else {
                    viewPhotoFragment.hideLoading();
                }
                return;
            default:
                ArgChecker.checkExpressionValueIsNotNull(bool, "it");
                // false leaves the screen as it is; only true opens the dialog.
                if (bool) {
                    AlertBuilder alertBuilder = new AlertBuilder(viewPhotoFragment.requireContext());
                    // Built non-cancelable with a single OK button, handled by DialogClickListener
                    // kind 3 on this fragment.
                    alertBuilder.setCancelable(false);
                    alertBuilder.setMessage(viewPhotoFragment.getString(R.string.limit_over_text));
                    alertBuilder.setPositiveButton("OK", new DialogClickListener(3, viewPhotoFragment));
                    alertBuilder.show();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit emptyMarker = Unit.INSTANCE;
        int i = this.kind;
        ViewPhotoFragment viewPhotoFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    ArgChecker.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                    viewPhotoFragment.handleBack();
                    return emptyMarker;
                }
            case 1:
                handleFlag((Boolean) obj);
                return emptyMarker;
            case 2:
                {
                    Throwable th = (Throwable) obj;
                    // A null throwable is ignored, so null can be sent to mean there is no error.
                    if (th != null) {
                        viewPhotoFragment.showError(th);
                    }
                    return emptyMarker;
                }
            default:
                handleFlag((Boolean) obj);
                return emptyMarker;
        }
    }
}
