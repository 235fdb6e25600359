/*
 * Wraps two views for one of several layouts, with type deciding which stored view getRoot returns
 * and what it is cast to. The three-argument constructor takes any type. The two-argument
 * constructor and bind fix type at 1, for a layout whose root is a ComposeView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
  // Tells which layout this binding was built for; decides the type of the root view.
  public final int type;

  @NonNull
  public final View primaryView;

  @NonNull
  public final View secondaryView;

  public PanelBinding(@NonNull View primaryView, @NonNull View secondaryView, int type) {
    this.type = type;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  /**
   * Both arguments are stored, with secondaryView taking composeOverlay; bind passes the same view
   * for both.
   */
  public PanelBinding(@NonNull ComposeView composeOverlay, @NonNull ComposeView rootView) {
    this.type = 1;
    this.secondaryView = composeOverlay;
    this.primaryView = rootView;
  }

  /** The splash layout: its root is the ComposeView. */
  @NonNull
  public static PanelBinding bind(@NonNull View rootView) {
    return new PanelBinding((ComposeView) rootView, (ComposeView) rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    // Example: type 3 returns primaryView cast to RecyclerView, and type 1 returns secondaryView.
    // A type outside 0 to 5 falls through to a CoordinatorLayout cast, which throws
    // ClassCastException if primaryView is another kind.
    switch (this.type) {
      case 1:
      return (ComposeView) this.secondaryView;
      case 0:
      case 2:
      return getContainer();
      case 3:
      return (RecyclerView) this.primaryView;
      case 4:
      return (FrameLayout) this.primaryView;
      case 5:
      return (AppCompatImageView) this.primaryView;
    }
    return (CoordinatorLayout) this.primaryView;
  }

  @NonNull
  public ConstraintLayout getContainer() {
    // Both branches cast primaryView, so the result is the same for every type. A primary view
    // that is not a ConstraintLayout throws ClassCastException.
    switch (this.type) {
      case 0:
      return (ConstraintLayout) this.primaryView;
      default:
      return (ConstraintLayout) this.primaryView;
    }
  }
}
