/*
 * Click handler for one confirm-photo list row. It picks one of five actions by actionCode and
 * applies it to the row's picture through the fragment and its view model. Codes 0 and 3 step the
 * quantity up or down and launch submitPhoto with the new value. Code 1 asks for confirmation
 * before removal, and code 2 opens a number picker sheet for the picture. Any other code opens the
 * picture detail; for local pictures this happens only after checkPictureUri returns true.
 */
package app.confirmphoto;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import album.AlbumType;
import app.binding.ConfirmSelectPhotoListItemBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import dialogs.AlertBuilder;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.common.exception.PictureNotFoundException;
import jp.pelterio.photoprint2.data.db.picture.Picture;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;
import dialogs.DialogCallback;
import helpers.ListFactory;

public final class PictureActionHandler implements ListItemClickHandler {
    public final int actionCode;
    public final ConfirmSelectPhotoFragment fragment;

    public PictureActionHandler(ConfirmSelectPhotoFragment confirmSelectPhotoFragment, int actionCode) {
        this.actionCode = actionCode;
        this.fragment = confirmSelectPhotoFragment;
    }

    @Override // app.confirmphoto.ListenerSlot
    public final void onAction(ConfirmSelectPhotoListItemBinding binding, ConfirmSelectPhotoListItem item) {
        Picture picture = item.picture;
        int action = this.actionCode;
        ConfirmSelectPhotoFragment confirmSelectPhotoFragment = this.fragment;
        switch (action) {
            case 0:
                checks.ArgChecker.checkParameterNotNull(binding, "binding");
                // Increment capped at 999. Quantity 5 gives 6 with no toast. Quantity 998 gives
                // 999 and shows the max toast, and 999 stays 999 and shows the toast again.
                // submitPhoto runs in every case.
                int min = Math.min(999, picture.getQuantity() + 1);
                if (min == 999) {
                    String string = confirmSelectPhotoFragment.getString(R.string.toast_max_quantity);
                    checks.ArgChecker.checkValueNotNull(string, "getString(R.string.toast_max_quantity)");
                    confirmSelectPhotoFragment.showToast(string);
                }
                int stableFlags = ConfirmSelectPhotoFragment.stableFlags;
                ConfirmSelectPhotoViewModel viewModel = confirmSelectPhotoFragment.getViewModel();
                String pictureId = picture.getPictureId();
                checks.ArgChecker.checkParameterNotNull(pictureId, "pictureId");
                viewModel.launchTask((scope, continuation) -> SubmitPhotoCoroutineKt.submitPhoto(viewModel, pictureId, min, continuation));
                return;
            case 1:
                checks.ArgChecker.checkParameterNotNull(binding, "binding");
                Context context = confirmSelectPhotoFragment.getContext();
                // With no attached context no dialog is shown and the click does nothing.
                if (context != null) {
                    AlertBuilder builder = new AlertBuilder(context);
                    builder.setMessage(R.string.confirm_remove_dialog_message);
                    // Confirming runs ConfirmDialogClickListener2 action 0 with this item; the
                    // negative button gets its own listener.
                    builder.setPositiveButton(R.string.confirm_remove_dialog_positive, new ConfirmDialogClickListener2(confirmSelectPhotoFragment, item, 0));
                    builder.setNegativeListener(new ConfirmDialogClickListener(1));
                    builder.show();
                    return;
                }
                return;
            case 2:
                checks.ArgChecker.checkParameterNotNull(binding, "binding");
                String pictureId2 = picture.getPictureId();
                FragmentManager childFragmentManager = confirmSelectPhotoFragment.getChildFragmentManager();
                checks.ArgChecker.checkValueNotNull(childFragmentManager, "childFragmentManager");
                Bundle bundle = new Bundle();
                // The sheet gets the picture id under the picture_id key. The id is not
                // null-checked on this path, unlike the others.
                bundle.putString("picture_id", pictureId2);
                ListFactory.showSheet(childFragmentManager, "NUMBER_PICKER_BOTTOM_SHEET_FRAGMENT_TAG", bundle, DialogCallback.pickerCallback);
                return;
            case 3:
                checks.ArgChecker.checkParameterNotNull(binding, "binding");
                // Decrement floored at 0: quantity 3 gives 2, while 0 stays 0 rather than going to
                // -1.
                int max = Math.max(0, picture.getQuantity() - 1);
                ConfirmSelectPhotoViewModel viewModel2 = confirmSelectPhotoFragment.getViewModel();
                String pictureId3 = picture.getPictureId();
                checks.ArgChecker.checkParameterNotNull(pictureId3, "pictureId");
                viewModel2.launchTask((scope, continuation) -> SubmitPhotoCoroutineKt.submitPhoto(viewModel2, pictureId3, max, continuation));
                return;
            default:
                checks.ArgChecker.checkParameterNotNull(binding, "binding");
                // Only local pictures are checked before opening; every other album type goes
                // straight to the detail screen below.
                if (picture.getAlbumType() == AlbumType.LOCAL) {
                    ConfirmSelectPhotoViewModel viewModel3 = confirmSelectPhotoFragment.getViewModel();
                    // The lambda hands both the picture and the view model to checkPictureUri.
                    kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Boolean>, Object> checkPictureUriContinuation = (scope, continuation) -> CheckPictureUriContinuationKt.checkPictureUri(picture, viewModel3, continuation);
                    EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
                    // The check's Boolean is obtained synchronously through runBlocking with an
                    // empty context before the path is chosen.
                    if ((Boolean) checks.ArgChecker.runBlocking(coroutineContext, checkPictureUriContinuation)) {
                        confirmSelectPhotoFragment.openPictureDetail(picture.getPictureId());
                        return;
                    }
                    try {
                        // The exception is thrown and caught at once so that reportError receives
                        // a PictureNotFoundException. The picture's id is then passed to
                        // savePhotoList on its own.
                        throw new PictureNotFoundException(null, false);
                    } catch (Exception e) {
                        confirmSelectPhotoFragment.getViewModel().reportError(e);
                        ConfirmSelectPhotoViewModel viewModel4 = confirmSelectPhotoFragment.getViewModel();
                        String pictureId4 = picture.getPictureId();
                        checks.ArgChecker.checkParameterNotNull(pictureId4, "pictureId");
                        viewModel4.launchTask((scope, continuation) -> PhotoListSaveLambdaKt.savePhotoList(viewModel4, ListFactory.listOfOne(pictureId4), continuation));
                        return;
                    }
                }
                confirmSelectPhotoFragment.openPictureDetail(picture.getPictureId());
                return;
        }
    }
}
