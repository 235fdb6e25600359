/*
 * Describes one row of the photo-confirmation list: a picture, the chosen paper size, three
 * print-option flags, five click handlers, two fragment references and an image-file helper. The
 * list code gets the row layout from getLayoutRes and the view binding from createBinding.
 * createBinding checks every required child view and stops at the first missing one. bind then
 * runs a new PhotoItemBinder for this item and that binding. getItems exposes the picture id,
 * selection flag and quantity. equals and hashCode are delegated to ArgChecker helpers.
 */
package app.confirmphoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;

import app.binding.ConfirmSelectPhotoListItemBinding;
import app.checks.ArgChecker;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.ItemsProvider;
import androidx.viewbinding.ViewBinding;
import app.viewholder.BinderBase;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.data.db.picture.Picture;
import jp.pelterio.photoprint2.data.repository.ImageFileUtil;

public final class ConfirmSelectPhotoListItem extends BinderBase implements ItemsProvider {
    public final ImageFileUtil imageFileUtil;
    public final boolean isDatePrintChecked;
    public final boolean isSizePrintChecked;
    public final boolean isWhiteSpaceChecked;
    /**
     * May be null: PictureGlideListener launches its follow-up after a failed load only when this
     * reference is set.
     */
    public final FragmentRef onGlideRequestListener;
    public final Picture picture;
    public final String paperSizeId;
    /**
     * The five handlers are required non-null. ListItemClickListener picks one of them by its
     * type, 0 to 4 and up.
     */
    public final ListItemClickHandler onThumbnailClickListener;
    public final ListItemClickHandler onQuantityClickListener;
    public final ListItemClickHandler onAddButtonClickListener;
    public final ListItemClickHandler onReduceButtonClickListener;
    public final ListItemClickHandler onDeleteButtonClickListener;
    public final FragmentRef confirmSelectPhotoListOnErrorListener;

    /**
     * isSizePrintChecked is the last parameter but is declared among the other flags, so check
     * positions when adding arguments. picture is not null-checked, but getItems, getIdentifier
     * and the Glide listener dereference it, so it must be non-null.
     */
    public ConfirmSelectPhotoListItem(Picture picture, String paperSizeId, ListItemClickHandler onThumbnailClickListener, ListItemClickHandler onQuantityClickListener, ListItemClickHandler onAddButtonClickListener, ListItemClickHandler onReduceButtonClickListener, ListItemClickHandler onDeleteButtonClickListener, boolean isWhiteSpaceChecked, boolean isDatePrintChecked, FragmentRef confirmSelectPhotoListOnErrorListener, FragmentRef onGlideRequestListener, ImageFileUtil imageFileUtil, boolean isSizePrintChecked) {
        ArgChecker.checkNotNullParameter(paperSizeId, "paperSizeId");
        ArgChecker.checkNotNullParameter(onThumbnailClickListener, "onThumbnailClickListener");
        ArgChecker.checkNotNullParameter(onQuantityClickListener, "onQuantityClickListener");
        ArgChecker.checkNotNullParameter(onAddButtonClickListener, "onAddButtonClickListener");
        ArgChecker.checkNotNullParameter(onReduceButtonClickListener, "onReduceButtonClickListener");
        ArgChecker.checkNotNullParameter(onDeleteButtonClickListener, "onDeleteButtonClickListener");
        this.picture = picture;
        this.paperSizeId = paperSizeId;
        this.onThumbnailClickListener = onThumbnailClickListener;
        this.onQuantityClickListener = onQuantityClickListener;
        this.onAddButtonClickListener = onAddButtonClickListener;
        this.onReduceButtonClickListener = onReduceButtonClickListener;
        this.onDeleteButtonClickListener = onDeleteButtonClickListener;
        this.isWhiteSpaceChecked = isWhiteSpaceChecked;
        this.isDatePrintChecked = isDatePrintChecked;
        this.confirmSelectPhotoListOnErrorListener = confirmSelectPhotoListOnErrorListener;
        this.onGlideRequestListener = onGlideRequestListener;
        this.imageFileUtil = imageFileUtil;
        this.isSizePrintChecked = isSizePrintChecked;
    }

    @Override
    public final Object[] getItems() {
        // Order is picture id, selection flag, quantity, all read live from the picture at call
        // time rather than copied at construction.
        return new Object[]{this.picture.getPictureId(), this.picture.isSelect(), this.picture.getQuantity()};
    }

    public final long getIdentifier() {
        // The String hash is widened to long, so the identifier stays within int range and keeps
        // its sign; a hash of -7 becomes -7L.
        return this.picture.getPictureId().hashCode();
    }

    /**
     * Must name a layout that contains every id createBinding requires, or createBinding throws.
     */
    public final int getLayoutRes() {
        return R.layout.confirm_select_photo_list_item;
    }

    @Override
    public final boolean equals(Object other) {
        // equals and hashCode are both delegated to ArgChecker content helpers; change them
        // together so equal items keep equal hashes.
        return ArgChecker.equalsByContent(this, other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ConfirmSelectPhotoListItemBinding confirmSelectPhotoListItemBinding = (ConfirmSelectPhotoListItemBinding) viewBinding;
        ArgChecker.checkNotNullParameter(confirmSelectPhotoListItemBinding, "binding");
        // A fresh PhotoItemBinder is made on every bind with this item and the row binding. It is
        // run through ArgChecker.runBlocking with EmptyCoroutineContext as its context.
        ArgChecker.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new PhotoItemBinder(confirmSelectPhotoListItemBinding, this).invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public final ViewBinding createBinding(View view) {
        ArgChecker.checkNotNullParameter(view, "view");
        // missingId is set before each c_2.C call, so when a call returns null the exception below
        // names the first id that failed.
        int missingId = R.id.add_btn;
        MaterialButton materialButton = (MaterialButton) c_2.C(view, missingId);
        if (materialButton != null) {
            missingId = R.id.date_error_text;
            TextView textView = (TextView) c_2.C(view, missingId);
            if (textView != null) {
                missingId = R.id.delete_btn;
                MaterialButton materialButton2 = (MaterialButton) c_2.C(view, missingId);
                if (materialButton2 != null) {
                    missingId = R.id.image_warning;
                    // This view is checked for presence only and is not passed to the binding;
                    // left_button_wrapper, minimum_info_view, picture_thumbnail_wrapper and
                    // print_info_wrapper are handled the same way.
                    if (((ImageView) c_2.C(view, missingId)) != null) {
                        missingId = R.id.layout_item_warning_message;
                        ConstraintLayout constraintLayout = (ConstraintLayout) c_2.C(view, missingId);
                        if (constraintLayout != null) {
                            missingId = R.id.left_button_wrapper;
                            if (((ConstraintLayout) c_2.C(view, missingId)) != null) {
                                missingId = R.id.margin_warning_message;
                                // Kept as a plain View with no cast, so any view type under this
                                // id is accepted.
                                View marginView = c_2.C(view, missingId);
                                if (marginView != null) {
                                    missingId = R.id.minimum_info_view;
                                    if (c_2.C(view, missingId) != null) {
                                        missingId = R.id.picture_thumbnail;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.C(view, missingId);
                                        if (appCompatImageView != null) {
                                            missingId = R.id.picture_thumbnail_edit;
                                            ImageView imageView2 = (ImageView) c_2.C(view, missingId);
                                            if (imageView2 != null) {
                                                missingId = R.id.picture_thumbnail_wrapper;
                                                if (((ConstraintLayout) c_2.C(view, missingId)) != null) {
                                                    missingId = R.id.print_info_wrapper;
                                                    if (((ConstraintLayout) c_2.C(view, missingId)) != null) {
                                                        missingId = R.id.quantity;
                                                        TextView textView2 = (TextView) c_2.C(view, missingId);
                                                        if (textView2 != null) {
                                                            missingId = R.id.reduce_btn;
                                                            MaterialButton materialButton3 = (MaterialButton) c_2.C(view, missingId);
                                                            if (materialButton3 != null) {
                                                                missingId = R.id.size_error_text;
                                                                TextView textView3 = (TextView) c_2.C(view, missingId);
                                                                if (textView3 != null) {
                                                                    // The root view itself is cast to ConstraintLayout,
                                                                    // so a layout with another root type throws
                                                                    // ClassCastException instead of the missing-view
                                                                    // error.
                                                                    return new ConfirmSelectPhotoListItemBinding((ConstraintLayout) view, materialButton, textView, materialButton2, constraintLayout, marginView, appCompatImageView, imageView2, textView2, materialButton3, textView3);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some c_2.C call returned null. For example, if delete_btn is absent,
        // missingId still holds R.id.delete_btn and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int hashCode() {
        return ArgChecker.hashByContent(this);
    }

    public final String toString() {
        // Fields appear in constructor parameter order, with isSizePrintChecked last. Handlers and
        // fragment references print through their own toString.
        StringBuilder sb2 = new StringBuilder("ConfirmSelectPhotoListItem(picture=");
        sb2.append(this.picture);
        sb2.append(", paperSizeId=");
        sb2.append(this.paperSizeId);
        sb2.append(", onThumbnailClickListener=");
        sb2.append(this.onThumbnailClickListener);
        sb2.append(", onQuantityClickListener=");
        sb2.append(this.onQuantityClickListener);
        sb2.append(", onAddButtonClickListener=");
        sb2.append(this.onAddButtonClickListener);
        sb2.append(", onReduceButtonClickListener=");
        sb2.append(this.onReduceButtonClickListener);
        sb2.append(", onDeleteButtonClickListener=");
        sb2.append(this.onDeleteButtonClickListener);
        sb2.append(", isWhiteSpaceChecked=");
        sb2.append(this.isWhiteSpaceChecked);
        sb2.append(", isDatePrintChecked=");
        sb2.append(this.isDatePrintChecked);
        sb2.append(", confirmSelectPhotoListOnErrorListener=");
        sb2.append(this.confirmSelectPhotoListOnErrorListener);
        sb2.append(", onGlideRequestListener=");
        sb2.append(this.onGlideRequestListener);
        sb2.append(", imageFileUtil=");
        sb2.append(this.imageFileUtil);
        sb2.append(", isSizePrintChecked=");
        sb2.append(this.isSizePrintChecked);
        sb2.append(')');
        return sb2.toString();
    }
}
