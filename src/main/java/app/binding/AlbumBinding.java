/*
 * Holds the views of one album card so callers reach them without lookups; getRoot hands back the
 * card that was passed as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of select_album_list_item: the card, the album's cover image and its name.
 */
public final class AlbumBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as given without checking them, so callers must supply non-null views.
   */
  public AlbumBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView albumCard,
      @NonNull AppCompatImageView imageView, @NonNull TextView titleText) {
    this.rootView = rootView;
    // root holds the albumCard argument, kept apart from rootView, which is what getRoot returns.
    this.root = albumCard;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
