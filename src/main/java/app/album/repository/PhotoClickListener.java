/*
 * Handles a click in one of three ways, chosen by type: applying trimming edits, cancelling them,
 * or checking order quantities on the confirm screen. The owner and the two payload objects are
 * cast per case, so constructor arguments must match the type. Cases 0 and 1 need a
 * TrimmingFragment, a TrimmingEditorBinding and a PictureAndTrimming. Any other type needs a
 * ConfirmSelectPhotoFragment, a Context and a FragmentRef. The trimming cases change the view
 * model's edit state and reset the image view's change counters. The quantity case either shows an
 * alert or calls onQuantityChecked.
 */
package app.album.repository;

import android.content.Context;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import app.binding.TrimmingEditorBinding;
import app.confirmphoto.ConfirmDialogClickListener;
import app.confirmphoto.FragmentRef;
import app.confirmphoto.UiState2;
import app.ui.UrlTouchMovementMethod;
import app.ui.common.BaseFragment;
import app.ui.common.DialogClickListener;

import java.util.Arrays;
import java.util.Iterator;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.data.db.picture.Picture;
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming;
import jp.pelterio.photoprint2.ui.common.TrimmingImageView;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment;
import jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import intrinsics.ArgChecker;
import logging.AppLoggerHolder;
import logging.AppLog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.core.text.HtmlCompat;
import app.ui2.PictureErrorHandler;
import app.ui2.SaveTrimState;

public final class PhotoClickListener implements View.OnClickListener {

    // 0: apply trimming, 1: cancel trimming, otherwise: quantity check on the confirm screen
    public final int type;
    public final BaseFragment owner;
    /**
     * primary is the binding in the trimming cases and the Context in the quantity case. secondary
     * is the PictureAndTrimming or the FragmentRef.
     */
    public final Object primary;
    public final Object secondary;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                TrimmingFragment fragment = (TrimmingFragment) this.owner;
                TrimmingEditorBinding binding = (TrimmingEditorBinding) this.primary;
                PictureAndTrimming trimming = (PictureAndTrimming) this.secondary;
                ArgChecker.checkNotNullParameter(fragment, "this$0");
                ArgChecker.checkNotNullParameter(binding, "$binding");
                int defaultIndex = TrimmingFragment.DEFAULT_INDEX;
                // Both trimming cases leave editing through PreviewMode: true after applying,
                // false in the cancel case.
                fragment.getViewModel().setEditState(new PreviewMode(true));
                TrimmingImageView imageView = binding.trimmingImageView;
                // When the view is flagged resetPosition, trimming is disabled for this picture
                // and no new rectangle is saved.
                if (imageView.resetPosition) {
                    TrimmingViewModel viewModel = fragment.getViewModel();
                    String pictureId = trimming.getPicture().getPictureId();
                    ArgChecker.checkNotNullParameter(pictureId, "pictureId");
                    viewModel.execute((scope, continuation) -> DisableTrimmingContinuationKt.disableTrimmingContinuation(viewModel, pictureId, continuation));
                } else {
                    boolean changed;
                    // An edit counts as changed when the trim rectangle differs from tempRect, or
                    // when the rectangles match but the rotation differs from tempRotation. For
                    // example, the same rectangle with tempRotation 0 and rotate 90 still counts
                    // as a change.
                    if (ArgChecker.areEqual(imageView.tempRect, imageView.getTrimRect())) {
                        changed = imageView.tempRotation != imageView.getRotate();
                    } else {
                        changed = true;
                    }
                    // Unchanged edits skip the save, but the counters below are still cleared.
                    if (changed) {
                        Rect trimRect = imageView.getTrimRect();
                        int rotate = imageView.getRotate();
                        TrimmingViewModel viewModel = fragment.getViewModel();
                        String pictureId = trimming.getPicture().getPictureId();
                        Size originalSize = imageView.getOriginalSize();
                        ArgChecker.checkNotNullParameter(pictureId, "pictureId");
                        ArgChecker.checkNotNullParameter(trimRect, "trimRect");
                        ArgChecker.checkNotNullParameter(originalSize, "orgSize");
                        // The save runs through the view model with the current rectangle,
                        // rotation and original image size captured at click time.
                        viewModel.execute((scope, continuation) -> ExecuteTrimmingContinuationKt.executeTrimmingContinuation(viewModel, pictureId, trimRect, rotate, originalSize, continuation));
                        AppLog logger = AppLoggerHolder.logger;
                        trimRect.toString();
                        Object[] logArgs = new Object[0];
                        logger.getClass();
                        AppLog.log(logArgs);
                    }
                }
                // Both apply paths clear the counters and the reset flag, so the next round of
                // edits starts from zero.
                imageView.changeCount = 0L;
                imageView.appliedChangeCount = 0L;
                imageView.setResetPosition(false);
                // Starts SaveTrimState for the image view, passing a PictureErrorHandler alongside
                // it. Only the apply case does this.
                ArgChecker.launch(imageView, new PictureErrorHandler(imageView, 1), 0, new SaveTrimState(imageView, null), 2);
                return;
            }
            case 1: {
                TrimmingFragment fragment = (TrimmingFragment) this.owner;
                PictureAndTrimming trimming = (PictureAndTrimming) this.secondary;
                TrimmingEditorBinding binding = (TrimmingEditorBinding) this.primary;
                ArgChecker.checkNotNullParameter(fragment, "this$0");
                ArgChecker.checkNotNullParameter(binding, "$binding");
                int defaultIndex = TrimmingFragment.DEFAULT_INDEX;
                // Cancel runs TrimmingModelLambda for the picture and clears the counters, but
                // unlike apply it never starts SaveTrimState.
                fragment.getViewModel().setEditState(new PreviewMode(false));
                TrimmingViewModel viewModel = fragment.getViewModel();
                String pictureId = trimming.getPicture().getPictureId();
                ArgChecker.checkNotNullParameter(pictureId, "pictureId");
                viewModel.execute((scope, continuation) -> new TrimmingModelLambda(viewModel, pictureId, null).invoke(continuation));
                TrimmingImageView imageView = binding.trimmingImageView;
                imageView.changeCount = 0L;
                imageView.appliedChangeCount = 0L;
                imageView.setResetPosition(false);
                return;
            }
            default: {
                // Warn when a picture or the whole order exceeds the quantity limits
                ConfirmSelectPhotoFragment fragment = (ConfirmSelectPhotoFragment) this.owner;
                Context context = (Context) this.primary;
                FragmentRef linkMovementMethod = (FragmentRef) this.secondary;
                String message = null;
                ArgChecker.checkNotNullParameter(fragment, "this$0");
                ArgChecker.checkNotNullParameter(context, "$context");
                ArgChecker.checkNotNullParameter(linkMovementMethod, "$dialogLinkMovementMethod");
                ConfirmSelectPhotoViewModel viewModel = fragment.getViewModel();
                MutableStateFlow uiState = viewModel.uiState;
                // Finds the first picture with a quantity of 20 or more. found stays null when the
                // list is empty or no picture reaches 20.
                Iterator iterator = ((Iterable) ((UiState2) uiState.getValue()).pictures).iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    if (((Picture) found).getQuantity() >= 20) {
                        break;
                    }
                }
                boolean overSubtotal = found != null;
                boolean overTotal;
                // A total of 4000 or more counts as over the order limit. For example, 3999 passes
                // and 4000 triggers the alert.
                if (((UiState2) uiState.getValue()).totalQuantity >= 4000) {
                    overTotal = true;
                } else {
                    overTotal = false;
                }
                // The combined message takes priority, then the total message, then the
                // per-picture message. Only the per-picture text is formatted, with totalPrice as
                // its single argument.
                if (overSubtotal && overTotal) {
                    message = viewModel.getAppContext().getString(R.string.quantity_alert_over_total_and_subtotal_text);
                } else if (overTotal) {
                    message = viewModel.getAppContext().getString(R.string.quantity_alert_over_total_text);
                } else if (overSubtotal) {
                    String template = viewModel.getAppContext().getString(R.string.quantity_alert_over_subtotal_text);
                    ArgChecker.checkNotNullExpressionValue(template, "getAppContext().getStrin\u2026alert_over_subtotal_text)");
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = ((UiState2) uiState.getValue()).totalPrice;
                    message = String.format(template, Arrays.copyOf(formatArgs, formatArgs.length));
                    ArgChecker.checkNotNullExpressionValue(message, "format(this, *args)");
                }
                if (message != null) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                    builder.setCancelable(true);
                    builder.setTitle(fragment.getString(R.string.quantity_alert_title));
                    // The message is parsed as HTML, so markup such as links in the resource
                    // string is rendered.
                    builder.setMessage(HtmlCompat.fromHtml(message, 63));
                    builder.setPositiveButton(fragment.getString(R.string.ok), new DialogClickListener(2, fragment));
                    builder.setOnDismissListener(new ConfirmDialogClickListener(0));
                    // The message view is looked up only after show(), because the dialog's views
                    // exist from then on. If it is null, links keep the default movement method.
                    TextView messageView = (TextView) builder.show().findViewById(android.R.id.message);
                    if (messageView != null) {
                        messageView.setMovementMethod(new UrlTouchMovementMethod(linkMovementMethod));
                    }
                } else {
                    // No limit was reached, so the fragment proceeds without showing any dialog.
                    fragment.onQuantityChecked();
                }
                return;
            }
        }
    }

    /**
     * General constructor. The caller must pair the type with payloads of the classes that case
     * casts to, or onClick throws ClassCastException.
     */
    public PhotoClickListener(BaseFragment fragment, Object obj, Object obj2, int i) {
        this.type = i;
        this.owner = fragment;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Shortcut for the cancel case. The binding goes to primary and the trimming to secondary,
     * which matches the casts in case 1.
     */
    public PhotoClickListener(TrimmingFragment owner, PictureAndTrimming trimming, TrimmingEditorBinding binding) {
        this.type = 1;
        this.owner = owner;
        this.secondary = trimming;
        this.primary = binding;
    }
}
