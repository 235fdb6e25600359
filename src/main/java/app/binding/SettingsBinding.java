/*
 * Groups the views of a settings screen rooted at a LinearLayoutCompat: an action button, two
 * switches, a Compose host, an image, a list, three text views, a container and a nested
 * TutorialBinding. The constructor stores each argument in the field of the same name, and getRoot
 * returns root. Nothing here looks views up, so whoever builds it must already hold each one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final ImageView imageView;

  /**
   * This is a whole binding rather than a view; its own getRoot gives the tutorial's root layout.
   */
  @NonNull
  public final TutorialBinding tutorial;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView summaryText;

  @NonNull
  public final SwitchCompat secondSwitch;

  public SettingsBinding(@NonNull LinearLayoutCompat root, @NonNull MaterialButton actionButton,
      @NonNull ComposeView composeView, @NonNull SwitchCompat toggleSwitch,
      @NonNull ImageView imageView, @NonNull TutorialBinding tutorial,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
      @NonNull MaterialTextView summaryText, @NonNull SwitchCompat secondSwitch) {
    this.root = root;
    this.actionButton = actionButton;
    this.composeView = composeView;
    this.toggleSwitch = toggleSwitch;
    this.imageView = imageView;
    this.tutorial = tutorial;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.secondSwitch = secondSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
