/*
 * Holds the photo viewer layout's views and finds them in an inflated tree. inflate inflates the
 * layout and hands its root to bind. bind looks the four child views up in a fixed order and
 * either builds the binding or throws, naming the first view it could not find. The constructor
 * only stores what bind passes it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import jp.pelterio.PhotoPrint2.R;

/**
 * View binding of view_photo: the photo pager, the previous / next buttons and the select button.
 */
public final class ViewPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final ViewPager2 viewPager;

  public ViewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton nextButton,
      @NonNull MaterialButton previousButton, @NonNull MaterialButton selectButton,
      @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.selectButton = selectButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while
    // parent still supplies its LayoutParams; attaching is then done by hand. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a null lookup falls out of the nested ifs with
    // that id still set. Example: next_button is found but previous_button is missing, which
    // leaves id at R.id.previous_button, and the exception names that view.
    int id = R.id.next_button;
    MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
    if (nextButton != null) {
      id = R.id.previous_button;
      MaterialButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton != null) {
        id = R.id.select_button;
        MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
        if (selectButton != null) {
          id = R.id.view_pager;
          ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
          if (viewPager != null) {
            // The root is cast to ConstraintLayout; a layout whose root is another type fails here
            // with a ClassCastException.
            return new ViewPhotoBinding((ConstraintLayout) rootView, nextButton, previousButton, selectButton,
                viewPager);
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
