/*
 * Holds one photo cell's views so the list code can load the image, set the selection marks and
 * expansion icon, and attach a handler to the toggle area without lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import jp.pelterio.photoprint2.ui.common.SquareFrameLayout;

/**
 * View binding of select_picture_list_item: the photo cell with its selected / unselected marks,
 * the expansion icon and the tap area that toggles the selection.
 */
public final class SelectPictureListItemBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout root;

  @NonNull
  public final AppCompatImageView iconExpansion;

  @NonNull
  public final AppCompatImageView pictureImage;

  @NonNull
  public final AppCompatImageView pictureSelected;

  @NonNull
  public final AppCompatImageView pictureUnselected;

  @NonNull
  public final SquareFrameLayout toggleSelect;

  /**
   * Stores each view as passed, with no null checks; rootView becomes root.
   */
  public SelectPictureListItemBinding(@NonNull SquareFrameLayout rootView,
      @NonNull AppCompatImageView iconExpansion, @NonNull AppCompatImageView pictureImage,
      @NonNull AppCompatImageView pictureSelected, @NonNull AppCompatImageView pictureUnselected,
      @NonNull SquareFrameLayout toggleSelect) {
    this.root = rootView;
    this.iconExpansion = iconExpansion;
    this.pictureImage = pictureImage;
    this.pictureSelected = pictureSelected;
    this.pictureUnselected = pictureUnselected;
    this.toggleSelect = toggleSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
