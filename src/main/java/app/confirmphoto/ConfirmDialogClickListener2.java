/*
 * Positive-button handler for two dialogs, chosen by clickAction, with payload holding the item
 * the dialog refers to. Action 0 belongs to the photo confirmation screen: it launches
 * savePhotoList on that screen's view model with a one-element list of the item's picture id. Any
 * other action belongs to the paper size screen. It launches applyFlagAndClearMessage with false,
 * then an ApplyPaperSizeTask built from the selected size. The which argument is not read.
 */
package app.confirmphoto;

import android.content.DialogInterface;

import java.util.List;

import app.ui.common.BaseFragment;
import jp.pelterio.photoprint2.data.webview.ReceivedData;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel;
import app.album.model.ApplyFlagAndClearMessageKt;
import papersize.ApplyPaperSizeTask;
import helpers.ListFactory;

public final class ConfirmDialogClickListener2 implements DialogInterface.OnClickListener {
    /**
     * 0 expects a ConfirmSelectPhotoFragment and a ConfirmSelectPhotoListItem. Any other value
     * expects a SelectPaperSizeFragment and a ReceivedData.PaperSizeSelected, so a mismatched pair
     * fails with ClassCastException on click.
     */
    public final int clickAction;
    public final BaseFragment fragment;
    public final Object payload;

    public ConfirmDialogClickListener2(BaseFragment baseFragment, Object obj, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = baseFragment;
        this.payload = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.clickAction;
        Object obj = this.payload;
        BaseFragment baseFragment = this.fragment;
        switch (action) {
            case 0:
                ConfirmSelectPhotoFragment confirmSelectPhotoFragment = (ConfirmSelectPhotoFragment) baseFragment;
                ConfirmSelectPhotoListItem confirmSelectPhotoListItem = (ConfirmSelectPhotoListItem) obj;
                checks.ArgChecker.checkParameterNotNull(confirmSelectPhotoFragment, "this$0");
                checks.ArgChecker.checkParameterNotNull(confirmSelectPhotoListItem, "$item");
                checks.ArgChecker.checkParameterNotNull(dialogInterface, "<anonymous parameter 0>");
                int stableFlags = ConfirmSelectPhotoFragment.stableFlags;
                ConfirmSelectPhotoViewModel viewModel = confirmSelectPhotoFragment.getConfirmViewModel();
                String pictureId = confirmSelectPhotoListItem.picture.getPictureId();
                checks.ArgChecker.checkParameterNotNull(pictureId, "pictureId");
                // The id is wrapped in a single-element list because savePhotoList takes a list of
                // ids.
                List pictureIds = ListFactory.listOfOne(pictureId);
                // pictureIds is captured by the lambda and used when the task runs.
                viewModel.launchTask((scope, continuation) -> PhotoListSaveLambdaKt.savePhotoList(viewModel, pictureIds, continuation));
                return;
            default:
                SelectPaperSizeFragment selectPaperSizeFragment = (SelectPaperSizeFragment) baseFragment;
                ReceivedData.PaperSizeSelected paperSizeSelected = (ReceivedData.PaperSizeSelected) obj;
                checks.ArgChecker.checkParameterNotNull(selectPaperSizeFragment, "$this_run");
                checks.ArgChecker.checkParameterNotNull(paperSizeSelected, "$data");
                SelectPaperSizeViewModel selectPaperSizeViewModel = selectPaperSizeFragment.getPaperSizeViewModel();
                // The two tasks are launched one after the other on the same view model, which is
                // fetched from the fragment twice.
                selectPaperSizeViewModel.launchTask((scope, continuation) -> ApplyFlagAndClearMessageKt.applyFlagAndClearMessage(selectPaperSizeViewModel, false, continuation));
                SelectPaperSizeViewModel selectPaperSizeViewModel2 = selectPaperSizeFragment.getPaperSizeViewModel();
                String id = paperSizeSelected.getId();
                // lowestPrice and the width and height error values are passed on unchanged; only
                // id is null-checked here.
                int lowestPrice = paperSizeSelected.getLowestPrice();
                int imageWidthError = paperSizeSelected.getImageWidthError();
                int imageHeightError = paperSizeSelected.getImageHeightError();
                checks.ArgChecker.checkParameterNotNull(id, "size");
                selectPaperSizeViewModel2.launchTask(new ApplyPaperSizeTask(selectPaperSizeViewModel2, id, lowestPrice, imageWidthError, imageHeightError, null));
                return;
        }
    }
}
