/*
 * Gives typed access to the views of the trimming screen: aspect, crop, flip, rotate and footer
 * bars, the trimming image view, action buttons and a title. bind fills the final fields through
 * the constructor from findViewById lookups on the given root. It then sets four mutable fields
 * after construction. pictureAndTrimming starts null, and nothing here sets it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.data.db.picture.PictureAndTrimming;
import jp.pelterio.photoprint2.ui.common.TrimmingImageView;

import androidx.viewbinding.ViewBinding;

public final class TrimmingEditorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout aspectBar;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ConstraintLayout cropBar;

  @NonNull
  public final ConstraintLayout flipBar;

  @NonNull
  public final MaterialButton flipButton;

  @NonNull
  public final ConstraintLayout rotateBar;

  @NonNull
  public final MaterialButton rotateLeftButton;

  @NonNull
  public final MaterialButton rotateRightButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TrimmingImageView trimmingImageView;

  @NonNull
  public final ConstraintLayout footerBar;

  @NonNull
  public MaterialButton trimmingStartBtn;

  @NonNull
  public ConstraintLayout rotateWrapper;

  @NonNull
  public MaterialButton rotateBtn;

  @NonNull
  public TextView trimmingSheetNumberText;

  /** The layout's data variable: the picture and trim on the screen. */
  @Nullable
  public PictureAndTrimming pictureAndTrimming;

  /**
   * Argument order differs from field order, so each value is matched by name in the body.
   * Swapping two arguments of the same type would still compile but bind the wrong view.
   */
  public TrimmingEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aspectBar, @NonNull ConstraintLayout cropBar,
      @NonNull ConstraintLayout flipBar, @NonNull ConstraintLayout rotateBar,
      @NonNull TrimmingImageView trimmingImageView, @NonNull MaterialButton applyButton,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton flipButton,
      @NonNull ConstraintLayout footerBar,
      @NonNull MaterialButton rotateLeftButton, @NonNull MaterialButton rotateRightButton,
      @NonNull TextView titleText,
      @NonNull MaterialButton resetButton) {
    this.root = rootView;
    this.aspectBar = aspectBar;
    this.cropBar = cropBar;
    this.flipBar = flipBar;
    this.rotateBar = rotateBar;
    this.trimmingImageView = trimmingImageView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.flipButton = flipButton;
    this.footerBar = footerBar;
    this.rotateLeftButton = rotateLeftButton;
    this.rotateRightButton = rotateRightButton;
    this.titleText = titleText;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** Binds trimming_fragment. */
  @NonNull
  public static TrimmingEditorBinding bind(@NonNull View rootView) {
    // findViewById gives null for an absent id, and that null is stored as is, with no presence
    // check like the inflate methods in this package use. Casting rootView to ConstraintLayout
    // throws ClassCastException if the root is another kind.
    TrimmingEditorBinding binding = new TrimmingEditorBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.aspect_bar), rootView.findViewById(R.id.crop_bar),
        rootView.findViewById(R.id.flip_bar), rootView.findViewById(R.id.rotate_bar),
        rootView.findViewById(R.id.trimming_image_view), rootView.findViewById(R.id.apply_button),
        rootView.findViewById(R.id.cancel_button), rootView.findViewById(R.id.flip_button),
        rootView.findViewById(R.id.footer_bar),
        rootView.findViewById(R.id.rotate_left_button), rootView.findViewById(R.id.rotate_right_button),
        rootView.findViewById(R.id.title_text),
        rootView.findViewById(R.id.reset_button));
    // Set after construction because the constructor has no parameters for them.
    binding.trimmingStartBtn = rootView.findViewById(R.id.trimming_start_btn);
    binding.rotateWrapper = rootView.findViewById(R.id.rotate_wrapper);
    // The fragment's name for the frame-turn button, which the wrapper's taps reach.
    binding.rotateBtn = binding.flipButton;
    binding.trimmingSheetNumberText = rootView.findViewById(R.id.trimming_sheet_number_text);
    return binding;
  }
}
