/*
 * Gives typed access to the views of one of two layouts. One is a web view dialog with a header
 * (title and close button), a footer (back and reload buttons) and border lines. The other is
 * rooted at a MotionLayout, and its panel, linear layouts, images, list and refresh layout are
 * placed in the same fields. Each constructor sets type, and getRoot reads it only to choose the
 * cast. inflate builds the dialog kind from web_view_dialog_fragment with no parent, checking nine
 * required children in order and throwing on the first one that gives null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.ui.webview.PhotoAppWebView;

import androidx.viewbinding.ViewBinding;

public final class WebViewDialogBinding implements ViewBinding {
  // 0 for the layout with a MotionLayout root, 1 for the web view dialog.
  public final int type;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View backButton;

  /**
   * Typed as Object because type 0 stores a PanelBinding here, which is not a View, while type 1
   * stores a plain View.
   */
  @NonNull
  public final Object footerBorderTop;

  @NonNull
  public final View headerCloseButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final View reloadButton;

  @NonNull
  public final View toolbarBorderBottom;

  @NonNull
  public final View webView;

  /**
   * Both layout fields are ViewGroups so they can take a RecyclerView and a SwipeRefreshLayout for
   * type 0, and ConstraintLayouts for type 1.
   */
  @NonNull
  public final ViewGroup footerLayout;

  @NonNull
  public final ViewGroup headerLayout;

  /**
   * Arguments land in fields by position rather than by name. For example, firstLayout becomes
   * headerCloseButton, secondImage becomes webView and motionLayout becomes backButton. Code
   * reading a type 0 binding must follow this mapping, not the field names.
   */
  public WebViewDialogBinding(@NonNull MotionLayout rootView, @NonNull PanelBinding panel,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MotionLayout motionLayout) {
    this.type = 0;
    this.root = rootView;
    this.footerBorderTop = panel;
    this.headerCloseButton = firstLayout;
    this.reloadButton = secondLayout;
    this.toolbarBorderBottom = firstImage;
    this.webView = secondImage;
    this.headerTitle = titleText;
    this.footerLayout = recyclerView;
    this.headerLayout = swipeRefreshLayout;
    this.backButton = motionLayout;
  }

  /**
   * Unlike the other constructor, each argument goes to the field of the same name.
   */
  public WebViewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull View footerBorderTop,
      @NonNull MaterialButton headerCloseButton, @NonNull TextView headerTitle,
      @NonNull MaterialButton reloadButton, @NonNull View toolbarBorderBottom,
      @NonNull PhotoAppWebView webView, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout) {
    this.type = 1;
    this.root = rootView;
    this.backButton = backButton;
    this.footerBorderTop = footerBorderTop;
    this.headerCloseButton = headerCloseButton;
    this.headerTitle = headerTitle;
    this.reloadButton = reloadButton;
    this.toolbarBorderBottom = toolbarBorderBottom;
    this.webView = webView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return the same root object. For type 0 it is cast to MotionLayout, which
    // holds because that constructor only accepts a MotionLayout root, and MotionLayout extends
    // ConstraintLayout.
    switch (this.type) {
      case 1:
      return root;
    }
    return (MotionLayout) root;
  }

  @NonNull
  public static WebViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached, with no parent
    // layout parameters applied.
    View root = inflater.inflate(R.layout.web_view_dialog_fragment, null, false);
    int id;
    // Each failed check leaves id at the view being checked and exits the block. The nine checks
    // run in the order the views are passed to the constructor.
    missingId: {
      id = R.id.back_btn;
      MaterialButton backButton = (MaterialButton) com.bumptech.glide.c_2.C(root, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.footer_border_top;
      View footerBorderTop = com.bumptech.glide.c_2.C(root, id);
      if (footerBorderTop == null) {
        break missingId;
      }

      id = R.id.header_close_btn;
      MaterialButton headerCloseButton = (MaterialButton) com.bumptech.glide.c_2.C(root, id);
      if (headerCloseButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) com.bumptech.glide.c_2.C(root, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.reload_btn;
      MaterialButton reloadButton = (MaterialButton) com.bumptech.glide.c_2.C(root, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.toolbar_border_bottom;
      View toolbarBorderBottom = com.bumptech.glide.c_2.C(root, id);
      if (toolbarBorderBottom == null) {
        break missingId;
      }

      id = R.id.web_view_dialog;
      PhotoAppWebView webView = (PhotoAppWebView) com.bumptech.glide.c_2.C(root, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_dialog_footer;
      ConstraintLayout footerLayout = (ConstraintLayout) com.bumptech.glide.c_2.C(root, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.web_view_dialog_header;
      ConstraintLayout headerLayout = (ConstraintLayout) com.bumptech.glide.c_2.C(root, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Reached only when all nine views were present; the root is cast to ConstraintLayout and
      // type becomes 1.
      return new WebViewDialogBinding((ConstraintLayout) root, backButton, footerBorderTop,
          headerCloseButton, headerTitle, reloadButton, toolbarBorderBottom, webView, footerLayout,
          headerLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
