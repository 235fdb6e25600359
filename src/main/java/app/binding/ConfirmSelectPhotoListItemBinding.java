/*
 * Holds the views of one confirm-screen row so the list code can set the thumbnail, quantity and
 * texts and attach the add, reduce and delete handlers without findViewById. Whoever creates it
 * passes every view to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * The view binding of one row of the confirm screen's list (confirm_select_photo_list_item): the
 * thumbnail, the quantity with its add, reduce and delete buttons, and the warning texts.
 */
public final class ConfirmSelectPhotoListItemBinding implements ViewBinding {
  /**
   * root is both the row's container and the getRoot result.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final ConstraintLayout extraView;

  @NonNull
  public final View whiteSpaceView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView primaryView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final MaterialButton reduceButton;

  @NonNull
  public final TextView sizeView;

  public ConfirmSelectPhotoListItemBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton addButton,
      @NonNull TextView dateView, @NonNull MaterialButton deleteButton, @NonNull ConstraintLayout extraView,
      @NonNull View whiteSpaceView, @NonNull AppCompatImageView imageView, @NonNull ImageView primaryView,
      @NonNull TextView quantityView, @NonNull MaterialButton reduceButton, @NonNull TextView sizeView) {
    this.root = root;
    this.addButton = addButton;
    this.dateView = dateView;
    this.deleteButton = deleteButton;
    this.extraView = extraView;
    this.whiteSpaceView = whiteSpaceView;
    this.imageView = imageView;
    this.primaryView = primaryView;
    this.quantityView = quantityView;
    this.reduceButton = reduceButton;
    this.sizeView = sizeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
