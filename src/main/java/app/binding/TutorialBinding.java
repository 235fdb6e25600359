/*
 * Gives typed access to the views of one of two tutorial layouts that share a ConstraintLayout
 * root and a current-navigation container. The first constructor, used by bind, takes guideline
 * lines, a next button and position views. The second takes a nested TutorialBinding, two buttons,
 * a tab layout, a view pager and an image, and places them in the same fields. bind checks a fixed
 * list of ids in order and throws naming the first one whose result is null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.pelterio.PhotoPrint2.R;

import androidx.viewbinding.ViewBinding;

public final class TutorialBinding implements ViewBinding {
  // Tells which of the two layouts filled the fields: 0 or 1.
  public final int type;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout currentNavigation;

  /**
   * Typed as Object because it holds a Guideline for type 0 and, for type 1, a nested
   * TutorialBinding, which is not a View.
   */
  @NonNull
  public final Object indicatorEndLine;

  /**
   * Holds a Guideline for type 0 and the second button for type 1.
   */
  @NonNull
  public final View indicatorStartLine;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * For type 1 the three position fields hold the tab layout, the view pager and the image view,
   * in that order.
   */
  @NonNull
  public final View position2;

  @NonNull
  public final View position3;

  @NonNull
  public final View position4;

  public TutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentNavigation, @NonNull Guideline indicatorEndLine,
      @NonNull Guideline indicatorStartLine, @NonNull AppCompatButton nextButton,
      @NonNull View position2, @NonNull View position3, @NonNull View position4) {
    this.type = 0;
    this.rootLayout = rootView;
    this.currentNavigation = currentNavigation;
    this.indicatorEndLine = indicatorEndLine;
    this.indicatorStartLine = indicatorStartLine;
    this.nextButton = nextButton;
    this.position2 = position2;
    this.position3 = position3;
    this.position4 = position4;
  }

  /**
   * The nested binding is stored as is; its own type and fields are not read here.
   */
  public TutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentNavigation, @NonNull TutorialBinding nestedBinding,
      @NonNull AppCompatButton nextButton, @NonNull AppCompatButton secondButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
      @NonNull AppCompatImageView imageView) {
    this.type = 1;
    this.rootLayout = rootView;
    this.currentNavigation = currentNavigation;
    this.indicatorEndLine = nestedBinding;
    this.nextButton = nextButton;
    this.indicatorStartLine = secondButton;
    this.position2 = tabLayout;
    this.position3 = viewPager;
    this.position4 = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TutorialBinding bind(@NonNull View rootView) {
    // id is updated before each check so that, when the block is left early, it names the view
    // whose result was null.
    int id;
    missingId: {
      id = R.id.current_navigation;
      ConstraintLayout currentNavigation = (ConstraintLayout) com.bumptech.glide.c_2.C(rootView, id);
      if (currentNavigation == null) {
        break missingId;
      }

      id = R.id.indicator_end_line;
      Guideline indicatorEndLine = (Guideline) com.bumptech.glide.c_2.C(rootView, id);
      if (indicatorEndLine == null) {
        break missingId;
      }

      id = R.id.indicator_start_line;
      Guideline indicatorStartLine = (Guideline) com.bumptech.glide.c_2.C(rootView, id);
      if (indicatorStartLine == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextButton = (AppCompatButton) com.bumptech.glide.c_2.C(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Positions 1, 5 and 6 are checked for presence only. Their results are not kept and no
      // field holds them, yet a null for any of them still aborts the bind.
      id = R.id.position_1;
      if (com.bumptech.glide.c_2.C(rootView, id) == null) {
        break missingId;
      }

      id = R.id.position_2;
      View position2 = com.bumptech.glide.c_2.C(rootView, id);
      if (position2 == null) {
        break missingId;
      }

      id = R.id.position_3;
      View position3 = com.bumptech.glide.c_2.C(rootView, id);
      if (position3 == null) {
        break missingId;
      }

      id = R.id.position_4;
      View position4 = com.bumptech.glide.c_2.C(rootView, id);
      if (position4 == null) {
        break missingId;
      }

      id = R.id.position_5;
      if (com.bumptech.glide.c_2.C(rootView, id) == null) {
        break missingId;
      }

      id = R.id.position_6;
      if (com.bumptech.glide.c_2.C(rootView, id) == null) {
        break missingId;
      }

      // Reached only when all ten checks passed. The root cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new TutorialBinding((ConstraintLayout) rootView, currentNavigation, indicatorEndLine,
          indicatorStartLine, nextButton, position2, position3, position4);
    }
    // Example: with every view present except position_5, id equals R.id.position_5 here, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
