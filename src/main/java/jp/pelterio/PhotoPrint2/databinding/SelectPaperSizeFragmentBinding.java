/*
 * Wraps the paper-size screen's layout. inflate inflates it and passes the root to bind, which
 * casts the root and looks up the web view by id. With the constructor private, inflate and bind
 * are the only ways to get a binding.
 */
package jp.pelterio.PhotoPrint2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.pelterio.PhotoPrint2.R;

/**
 * View binding of select_paper_size_fragment: the root and the paper-size page's web view.
 */
public final class SelectPaperSizeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView selectSizeWebView;

  private SelectPaperSizeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull WebView selectSizeWebView) {
    this.rootView = rootView;
    this.selectSizeWebView = selectSizeWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaperSizeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked, so bind always receives
    // the layout's own root. parent must not be null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.select_paper_size_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaperSizeFragmentBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout and select_size_web_view must be a WebView, or a cast
    // throws a ClassCastException. The id is searched through all descendants of the root.
    return new SelectPaperSizeFragmentBinding((ConstraintLayout) rootView, (WebView) rootView.findViewById(R.id.select_size_web_view));
  }
}
