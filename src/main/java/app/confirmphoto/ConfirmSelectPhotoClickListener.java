/*
 * Handles two clicks on the photo-confirmation screen, chosen by clickType. Type 0 builds a web
 * address from the app config's www endpoint followed by the view model's webPath, then navigates
 * to the common web-view destination with it. Every other value opens the number-picker bottom
 * sheet in the fragment's child fragment manager.
 */
package app.confirmphoto;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.j3_2;

import app.checks.ArgChecker;
import dialogs.DialogCallback;
import helpers.ListFactory;
import androidx.navigation.NavOptions;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;

public final class ConfirmSelectPhotoClickListener implements View.OnClickListener {
    public final int clickType;
    public final ConfirmSelectPhotoFragment fragment;

    public ConfirmSelectPhotoClickListener(ConfirmSelectPhotoFragment confirmSelectPhotoFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = confirmSelectPhotoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                int classInit = ConfirmSelectPhotoFragment.CLASS_INIT;
                ArgChecker.checkNotNullParameter(this.fragment, "this$0");
                ConfirmSelectPhotoViewModel viewModel = this.fragment.getViewModel();
                // Plain concatenation with no separator: an endpoint W and a path P give WP, so
                // the endpoint or the path must carry any slash between them.
                String url = new StringBuilder(viewModel.getAppConfig().getEndpoint().getWww()).append(viewModel.webPath).toString();
                ArgChecker.checkNotNullParameter(url, "url");
                // The address travels to the web-view destination as the argument of
                // ActionToCommonWebViewFragment. The NavOptions carry the same action id used for
                // this screen's web-view route.
                ListFactory.navigate(j3_2.W(this.fragment), new ActionToCommonWebViewFragment(url), new NavOptions(false, false, R.id.action_confirmSelectPhotoFragment_to_commonWebViewFragment, true, false, -1, -1, -1, -1));
                return;
            }
            // Every clickType other than 0 lands here, including negative and unexpected values.
            default: {
                int classInit = ConfirmSelectPhotoFragment.CLASS_INIT;
                ArgChecker.checkNotNullParameter(this.fragment, "this$0");
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                ArgChecker.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                Bundle bundle = new Bundle();
                // picture_id is stored as null, so the picker opens without a specific picture,
                // while the key itself is still present in the bundle.
                bundle.putString("picture_id", null);
                // The tag identifies the sheet within the child fragment manager, and the result
                // goes to DialogCallback.pickerCallback.
                ListFactory.showDialog(childFragmentManager, "NUMBER_PICKER_BOTTOM_SHEET_FRAGMENT_TAG", bundle, DialogCallback.pickerCallback);
                return;
            }
        }
    }
}
