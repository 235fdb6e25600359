/*
 * Binds the Google Photo tab layout. inflate builds the view tree, and bind looks up each required
 * view, failing on the first one missing. The header's views are grouped into a nested Header, so
 * callers reach the album list, title, spinner and photo list through plain fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.pelterio.PhotoPrint2.R;

/**
 * View binding of fragment_tab_google_photo: the album header (google_photo_header), the sign-in
 * spinner (google_photo_spinner) and the photo list.
 */
public final class PhotoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Header header;

  @NonNull
  public final ConstraintLayout spinnerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public PhotoListBinding(@NonNull ConstraintLayout rootView, @NonNull Header header,
      @NonNull ConstraintLayout spinnerLayout, @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.header = header;
    this.spinnerLayout = spinnerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /** The included google_photo_header. */
  public static final class Header {
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView albumList;

    public Header(@NonNull MotionLayout motionLayout, @NonNull TextView titleText,
        @NonNull RecyclerView albumList) {
      this.motionLayout = motionLayout;
      this.titleText = titleText;
      this.albumList = albumList;
    }
  }

  @NonNull
  public static PhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root the inflated
    // layout itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_google_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoListBinding bind(@NonNull View rootView) {
    // id always names the view being looked up, so the exception at the end reports the first one
    // not found.
    int id = R.id.header;
    View headerView = ViewBindings.findChildViewById(rootView, id);
    if (headerView != null) {
      // The include's id replaces the id of the header's root, the MotionLayout.
      id = R.id.motion_layout;
      MotionLayout motionLayout = (MotionLayout) headerView;
      TextView titleText = ViewBindings.findChildViewById(headerView, R.id.title_text);
      RecyclerView albumList = ViewBindings.findChildViewById(headerView, R.id.album_list);
      // If the title or album list is missing, id still names motion_layout, so that is the ID the
      // message reports.
      if (motionLayout != null && titleText != null && albumList != null) {
        id = R.id.spinner_layout;
        // With the header complete but no spinner_layout, for example, id is spinner_layout when
        // the search stops.
        ConstraintLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
        if (spinnerLayout != null) {
          id = R.id.recycler_view;
          RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
          if (recyclerView != null) {
            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException.
            return new PhotoListBinding((ConstraintLayout) rootView,
                new Header(motionLayout, titleText, albumList), spinnerLayout, recyclerView);
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
