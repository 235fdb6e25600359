/*
 * Inflates one pager page, whose layout root is itself the photo's AppCompatImageView, and wraps
 * that view. root and photoView therefore always refer to the same object.
 */
package jp.pelterio.PhotoPrint2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import jp.pelterio.PhotoPrint2.R;

/**
 * View binding of single_photo_page_fragment: the full-size photo of one pager page.
 */
public final class SinglePhotoPageFragmentBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView root;

  @NonNull
  public final AppCompatImageView photoView;

  public SinglePhotoPageFragmentBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView photoView) {
    this.root = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return root;
  }

  @NonNull
  public static SinglePhotoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the image view itself instead of parent, and parent still
    // supplies its LayoutParams. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.single_photo_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws a ClassCastException if the layout's root is not an AppCompatImageView.
    AppCompatImageView photoView = (AppCompatImageView) root;
    return new SinglePhotoPageFragmentBinding(photoView, photoView);
  }
}
