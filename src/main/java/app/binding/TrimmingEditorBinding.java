package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import jp.pelterio.photoprint2.ui.common.TrimmingImageView;

import viewroot.ViewRootBinding;

/**
 * Holds the views of the trimming editor layout.
 */
public final class TrimmingEditorBinding implements ViewRootBinding {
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
  public final MaterialButton saveButton;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TrimmingImageView trimmingImageView;

  @NonNull
  public final ConstraintLayout footerBar;

  /**
   * The constructor's parameter order is different from the field order. Callers must follow the
   * parameter list, because several arguments share a type and a swap would compile. For example,
   * applyButton and cancelButton are both MaterialButton, and so are rotateLeftButton and
   * rotateRightButton.
   */
  public TrimmingEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aspectBar, @NonNull ConstraintLayout cropBar,
      @NonNull ConstraintLayout flipBar, @NonNull ConstraintLayout rotateBar,
      @NonNull TrimmingImageView trimmingImageView, @NonNull MaterialButton applyButton,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton flipButton,
      @NonNull ConstraintLayout footerBar, @NonNull TextView sizeText,
      @NonNull MaterialButton rotateLeftButton, @NonNull MaterialButton rotateRightButton,
      @NonNull MaterialButton saveButton, @NonNull TextView titleText,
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
    this.sizeText = sizeText;
    this.rotateLeftButton = rotateLeftButton;
    this.rotateRightButton = rotateRightButton;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
