/*
 * Gives typed access to the views of one of two layouts. One is a web view screen with back and
 * reload buttons in a footer, and the other is a LinearLayout of five text views. Each constructor
 * sets type, which getRoot reads to choose how to cast the shared rootLayout field. inflate builds
 * the first kind from common_web_view_fragment, checks each required child in a fixed order, and
 * throws naming the first id that gives null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.webview.PhotoAppWebView;

import androidx.viewbinding.ViewBinding;

public final class CommonWebViewBinding implements ViewBinding {
  // 0 for the web view layout with a ConstraintLayout root, 1 for the LinearLayout one.
  public final int type;

  /**
   * Typed as ViewGroup so it can hold either root; getRoot casts it back according to type.
   */
  @NonNull
  public final ViewGroup rootLayout;

  @NonNull
  public final TextView backButton;

  /**
   * Typed as View because it holds a PhotoAppWebView for type 0 and a TextView for type 1.
   */
  @NonNull
  public final View webView;

  @NonNull
  public final View footer;

  @NonNull
  public final View footerBorderTop;

  @NonNull
  public final TextView reloadButton;

  public CommonWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull PhotoAppWebView webView,
      @NonNull ConstraintLayout footer, @NonNull View footerBorderTop,
      @NonNull MaterialButton reloadButton) {
    this.type = 0;
    this.rootLayout = rootView;
    this.backButton = backButton;
    this.webView = webView;
    this.footer = footer;
    this.footerBorderTop = footerBorderTop;
    this.reloadButton = reloadButton;
  }

  /**
   * For type 1 the five text views fill the web-view fields in the order footer, backButton,
   * reloadButton, webView, footerBorderTop. These fields then hold text views rather than what
   * their names suggest.
   */
  public CommonWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText) {
    this.type = 1;
    this.rootLayout = rootView;
    this.footer = firstText;
    this.backButton = secondText;
    this.reloadButton = thirdText;
    this.webView = fourthText;
    this.footerBorderTop = fifthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Type 0 returns the root as a ConstraintLayout; any other value casts it to LinearLayout,
    // which matches the second constructor.
    switch (this.type) {
      case 0:
      return (ConstraintLayout) rootLayout;
      default:
      return (LinearLayout) rootLayout;
    }
  }

  @NonNull
  public static CommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With attachToRoot false, the parent only supplies layout parameters, and the root is not
    // added to it here.
    View root = inflater.inflate(R.layout.common_web_view_fragment, parent, false);
    int id;
    // The labeled block lets any null result jump past the constructor call. At the jump, id still
    // holds the id that was being checked.
    missingId: {
      id = R.id.back_btn;
      MaterialButton backButton = (MaterialButton) com.bumptech.glide.c_2.C(root, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.common_web_view;
      PhotoAppWebView webView = (PhotoAppWebView) com.bumptech.glide.c_2.C(root, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.common_web_view_footer;
      ConstraintLayout footer = (ConstraintLayout) com.bumptech.glide.c_2.C(root, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_border_top;
      View footerBorderTop = com.bumptech.glide.c_2.C(root, id);
      if (footerBorderTop == null) {
        break missingId;
      }

      id = R.id.reload_btn;
      MaterialButton reloadButton = (MaterialButton) com.bumptech.glide.c_2.C(root, id);
      if (reloadButton == null) {
        break missingId;
      }

      return new CommonWebViewBinding((ConstraintLayout) root, backButton, webView, footer,
          footerBorderTop, reloadButton);
    }
    // Example: if the footer is absent, id is R.id.common_web_view_footer at the break, and the
    // message carries that id's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
