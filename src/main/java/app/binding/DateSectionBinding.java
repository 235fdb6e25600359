/*
 * Holds the date header's views so the list code can set the title and the select-all toggle's
 * icon and text without lookups.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of date_section_item: the date title and the select-all / unselect-all toggle.
 */
public final class DateSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView selectAllIcon;

  @NonNull
  public final TextView selectPhotoDate;

  @NonNull
  public final TextView toggleAllText;

  @NonNull
  public final ConstraintLayout toggleSelectAll;

  /**
   * The rootView argument becomes root, which getRoot returns; no argument is checked for null.
   */
  public DateSectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView selectAllIcon,
      @NonNull TextView selectPhotoDate, @NonNull TextView toggleAllText,
      @NonNull ConstraintLayout toggleSelectAll) {
    this.root = rootView;
    this.selectAllIcon = selectAllIcon;
    this.selectPhotoDate = selectPhotoDate;
    this.toggleAllText = toggleAllText;
    this.toggleSelectAll = toggleSelectAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Typed as View here although root is a ConstraintLayout, so callers that need the layout use
    // the root field.
    return root;
  }
}
