/*
 * Holds the views of a layout whose root is a ConstraintLayout and which contains a Lottie
 * animation view. The constructor stores the given views, and getRoot hands back the root layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class AnimatedLayoutBinding implements ViewBinding {
  // Tells which layout this binding was built for.
  public final int type;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The type value is stored as given, with no check, and nothing in this class reads it.
   */
  public AnimatedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, int type) {
    this.type = type;
    this.rootLayout = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
