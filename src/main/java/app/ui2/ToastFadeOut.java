/*
 * Runnable that starts an opaque-to-transparent AlphaAnimation on a toast view; variant does not
 * change behaviour.
 */
package app.ui2;

import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

// Both variants fade the toast view out over one second.
public final class ToastFadeOut implements Runnable {
  public final int variant;
  public final ConstraintLayout toastView;

  public ToastFadeOut(ConstraintLayout toastView, int variant) {
    this.variant = variant;
    this.toastView = toastView;
  }

  @Override
  public final void run() {
    int variant = this.variant;
    View toastView = this.toastView;
    AlphaAnimation animation;
    switch (variant) {
      case 0: {
        // The animation changes only how the view is drawn, not its alpha property, and without
        // fillAfter the view is drawn opaque again once it ends, so it stays on screen until
        // something hides or removes it.
        animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(1000L);
        toastView.startAnimation(animation);
        break;
      }

      default: {
        animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(1000L);
        toastView.startAnimation(animation);
      }
    }

  }
}
