/*
 * Represents one album as a row of the photo-selection list: it builds an AlbumBinding from the
 * row view, loads the album cover into a 128-pixel thumbnail with Glide, shows the album name and
 * attaches a click handler. The two GooglePhotoDisconnectListener fields are used elsewhere:
 * PhotoClickListener reads onClickListener when the row is tapped, and GlideLoadListener reads
 * onGlideRequestListener when a non-local cover fails to load. getItems supplies the album id as
 * the change payload sent to the observer after a tap.
 */
package app.selectphoto;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import jp.pelterio.PhotoPrint2.R;
import app.binding.AlbumBinding;
import app.viewholder.BinderBase;
import jp.pelterio.photoprint2.data.repository.album.Album;
import app.ui.ItemsProvider;
import album.AlbumType;

public final class AlbumItem extends BinderBase implements ItemsProvider {

    public final Album album;
    public final GooglePhotoDisconnectListener onClickListener;
    public final GooglePhotoDisconnectListener onGlideRequestListener;

    public AlbumItem(
            Album album,
            GooglePhotoDisconnectListener onClickListener,
            GooglePhotoDisconnectListener onGlideRequestListener
    ) {
        super();
        ka.a_2.p(album, "album");
        this.album = album;
        this.onClickListener = onClickListener;
        this.onGlideRequestListener = onGlideRequestListener;
    }

    /**
     * The album id is the only payload element; observers receive it with onItemChanged after the
     * row is tapped.
     */
    @Override
    public final Object[] getItems() {
        return new String[]{this.album.getAlbumId()};
    }

    /**
     * Derived from the album id's String hash, so the same album keeps the same id across rebinds,
     * and two ids with equal hashes would share one item id.
     */
    @Override
    public final long getItemId() {
        return (long) this.album.getAlbumId().hashCode();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.select_album_list_item;
    }

    @Override
    public final boolean equals(Object obj) {
        return ka.a_2.P(this, obj);
    }

    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, int i) {
        AlbumBinding binding = (AlbumBinding) viewBinding;
        ka.a_2.p(binding, "binding");
        Album album2 = this.album;
        com.bumptech.glide.load.engine.DiskCacheStrategy strategy = com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC;
        com.bumptech.glide.Priority priority = com.bumptech.glide.Priority.HIGH;
        Uri uri = album2.getCoverPictureUri();
        AppCompatImageView appCompatImageView = binding.imageView;
        // Local covers are downsampled with AT_MOST to at most 128x128 and get no listener; other
        // covers get a per-album cache signature, a cross-fade and a GlideLoadListener of type 0
        // that reports failures.
        if (album2.getAlbumType() == AlbumType.LOCAL) {
            // Loading through the application context ties the request to the application
            // lifecycle rather than to this view's screen.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(appCompatImageView.getContext().getApplicationContext()).load(uri)
                    .centerCrop();
            com.bumptech.glide.load.resource.bitmap.DownsampleStrategy sampling = com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.AT_MOST;
            request.downsample(sampling).apply(new com.bumptech.glide.request.RequestOptions().override(128, 128)).dontAnimate().priority(priority).diskCacheStrategy(strategy).skipMemoryCache(false).into(appCompatImageView);
        } else {
            // The signature key is the album id plus _128, e.g. album abc caches as abc_128, so a
            // cached thumbnail is keyed to the album as well as to the URI.
            com.bumptech.glide.Glide.with(appCompatImageView.getContext()
                    .getApplicationContext()).load(uri).centerCrop().apply(new com.bumptech.glide.request.RequestOptions().override(128, 128))
                    .signature(new com.bumptech.glide.signature.ObjectKey(album2.getAlbumId() + "_128")).dontAnimate().priority(priority).diskCacheStrategy(strategy).skipMemoryCache(false)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).listener(new GlideLoadListener(this, 0)).into(appCompatImageView);
        }
        binding.titleText.setText(album2.getName());
        // Type 0 makes PhotoClickListener treat its target as this AlbumItem and its data as this
        // binding.
        binding.root.setOnClickListener(new PhotoClickListener(this, binding, 0));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(View view) {
        ka.a_2.p(view, "view");
        MaterialCardView materialCardView = (MaterialCardView) view;
        // Each child view is looked up in turn and i holds the id being searched, so the exception
        // names the first one missing; all three ids must be found for a binding to be built.
        int i = R.id.album_image_view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.C(view, i);
        if (appCompatImageView != null) {
            i = R.id.album_name;
            TextView textView = (TextView) com.bumptech.glide.c_2.C(view, i);
            if (textView != null) {
                i = R.id.sort_asc_icon;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bumptech.glide.c_2.C(view, i);
                if (appCompatImageView2 != null) {
                    return new AlbumBinding(materialCardView, materialCardView, appCompatImageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    @Override
    public final int hashCode() {
        return ka.a_2.u(this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlbumItem(album=");
        sb.append(this.album);
        sb.append(", onClickListener=");
        sb.append(this.onClickListener);
        sb.append(", onGlideRequestListener=");
        sb.append(this.onGlideRequestListener);
        sb.append(')');
        return sb.toString();
    }
}
