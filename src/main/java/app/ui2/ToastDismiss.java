/*
 * Runnable that hides a toast view and removes it from its container; both variants behave the
 * same.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToastDismiss implements Runnable {
  public final int variant;
  public final ConstraintLayout toastView;
  public final ConstraintLayout container;

  public ToastDismiss(ConstraintLayout toastView, ConstraintLayout container, int variant) {
    this.variant = variant;
    this.toastView = toastView;
    this.container = container;
  }

  @Override
  public final void run() {
    int variant = this.variant;
    View toastView = this.toastView;
    ViewGroup container = this.container;
    switch (variant) {
      case 0:
        // Alpha is zeroed before removal so the view is already invisible when it is taken out;
        // removeView on a view that is not a child of the container does nothing.
        toastView.setAlpha(0.0F);
        container.removeView(toastView);
        break;
      default:
        toastView.setAlpha(0.0F);
        container.removeView(toastView);
    }

  }
}
