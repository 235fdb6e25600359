/*
 * Holds the views of a layout rooted at a DrawerLayout: an app bar, a toolbar, a Compose host view
 * and a second drawer. Callers reach them through fields instead of looking them up.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class AppDrawerBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final DrawerLayout secondaryDrawer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The rootView argument becomes the drawer field, so getRoot and drawer name the same view.
   * secondaryDrawer is a separate DrawerLayout.
   */
  public AppDrawerBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull DrawerLayout secondaryDrawer, @NonNull ComposeView composeView,
      @NonNull Toolbar toolbar) {
    this.drawer = rootView;
    this.appBar = appBar;
    this.secondaryDrawer = secondaryDrawer;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return drawer;
  }
}
