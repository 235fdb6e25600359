/*
 * Wraps the order screen's layout. inflate inflates it and passes the root to bind, which casts
 * the root and finds the web view by id. The constructor is private, so these two methods are the
 * only way to get a binding.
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
 * View binding of order_fragment: the root and the order page's web view.
 */
public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView orderWebView;

  private OrderFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull WebView orderWebView) {
    this.rootView = rootView;
    this.orderWebView = orderWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind receives the layout's root
    // rather than parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout and order_web_view must be a WebView, or a cast throws a
    // ClassCastException. findViewById searches every descendant, not only direct children.
    return new OrderFragmentBinding((ConstraintLayout) rootView, (WebView) rootView.findViewById(R.id.order_web_view));
  }
}
