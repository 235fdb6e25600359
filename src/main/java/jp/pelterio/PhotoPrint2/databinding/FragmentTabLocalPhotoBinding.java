/*
 * Inflates the local-photo tab, whose layout root is itself a ComposeView, and wraps that one
 * view. root and composeView are therefore the same object, and there is no separate bind step.
 */
package jp.pelterio.PhotoPrint2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import jp.pelterio.PhotoPrint2.R;

/**
 * View binding of fragment_tab_local_photo: one ComposeView that shows the device gallery.
 */
public final class FragmentTabLocalPhotoBinding implements ViewBinding {
  @NonNull
  public final ComposeView root;

  @NonNull
  public final ComposeView composeView;

  public FragmentTabLocalPhotoBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.root = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTabLocalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view comes back instead of parent, while parent still
    // provides its LayoutParams. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_local_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws a ClassCastException if the layout's root is not a ComposeView.
    ComposeView composeView = (ComposeView) root;
    return new FragmentTabLocalPhotoBinding(composeView, composeView);
  }
}
