/*
 * A list item that binds one Picture into a grid cell. It loads the thumbnail with Glide, from a
 * sized Google Photos URL for non-local albums or from the content Uri for local ones. It then
 * attaches the tap listener and sizes the selection and expand icons by grouping type. equals and
 * hashCode delegate to ArgChecker content helpers. getItems returns only the picture id and
 * selection flag, and getItemId is derived from the picture id.
 */
package app.selectphoto;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.SelectPictureListItemBinding;
import app.ui.ItemsProvider;
import app.viewholder.BinderBase;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;
import jp.pelterio.photoprint2.data.db.picture.Picture;
import jp.pelterio.photoprint2.ui.common.SquareFrameLayout;

public final class PictureItem extends BinderBase implements ItemsProvider {

    public final Picture picture;

    /**
     * 0 selects the larger icon sizes in bind; any other value selects the smaller ones.
     */
    public final int groupingType;
    /**
     * Fixed at 200, and used as the Glide override size, the requested URL size and part of the
     * cache signature.
     */
    public final int pictureWidth;
    public final SelectPhotoActionMode viewMode;
    public final PhotoSelectionHolder onClickListener;
    public final GooglePhotoDisconnectListener onGlideRequestListener;

    /**
     * Only picture and viewMode go through checkParameter; both listeners are stored as given.
     */
    public PictureItem(Picture picture, int groupingType, SelectPhotoActionMode viewMode, PhotoSelectionHolder onClickListener, GooglePhotoDisconnectListener onGlideRequestListener) {

        checks.ArgChecker.checkParameter(picture, "picture");
        checks.ArgChecker.checkParameter(viewMode, "viewMode");
        this.picture = picture;
        this.groupingType = groupingType;
        this.pictureWidth = 200;
        this.viewMode = viewMode;
        this.onClickListener = onClickListener;
        this.onGlideRequestListener = onGlideRequestListener;
    }

    @Override
    public final void bind(androidx.viewbinding.ViewBinding viewBinding, int position) {

        SelectPictureListItemBinding binding = (SelectPictureListItemBinding) viewBinding;
        checks.ArgChecker.checkParameter(binding, "binding");
        Picture picture = this.picture;
        album.AlbumType albumType = picture.getAlbumType();
        album.AlbumType albumType2 = album.AlbumType.LOCAL;
        com.bumptech.glide.Priority priority = com.bumptech.glide.Priority.HIGH;
        AppCompatImageView appCompatImageView = binding.pictureImage;
        int size = this.pictureWidth;
        // A non-local picture loads only when its remote URL is non-null and non-empty; otherwise
        // the image view is not touched by this branch.
        if (albumType != albumType2) {
            String remoteUrl = picture.getRemoteUrl();
            boolean isEmpty = true;
            if (remoteUrl != null && remoteUrl.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(appCompatImageView.getContext().getApplicationContext());
                // The signature key joins picture id and width: id abc with width 200 gives
                // abc_200. A different picture or size then gets its own cache entry even when the
                // URL string is the same.
                String url = picture.getGooglePhotoUrlWithSize(this.pictureWidth);
                requestManager.getClass();
                requestManager.as(Drawable.class).load(url).centerCrop().apply(new com.bumptech.glide.request.RequestOptions().override(size, size))
                        .signature(new com.bumptech.glide.signature.ObjectKey(picture.getPictureId() + "_" + this.pictureWidth)).dontAnimate().priority(priority)
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).listener(new GlideLoadListener(this, 1)).into(appCompatImageView);
            }
        } else {
            // Local pictures whose Uri equals Uri.EMPTY are skipped. Others load from the Uri with
            // automatic disk caching and the memory cache enabled.
            if (!checks.ArgChecker.areEqual(picture.getUri(), Uri.EMPTY)) {
                com.bumptech.glide.Glide.with(appCompatImageView.getContext()
                        .getApplicationContext()).load(picture.getUri()).centerCrop().apply(new com.bumptech.glide.request.RequestOptions().override(size, size)).dontAnimate().priority(priority)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(appCompatImageView);
            }
        }
        // The listener captures position at bind time, so the item must be rebound after its
        // position changes.
        appCompatImageView.setOnClickListener(new SelectPhotoClickListener(this, position));
        View toggleSelect = binding.toggleSelect;
        // Sizes are dp values scaled by display density. At density 2.0, grouping 0 gives 48 px
        // for each selection icon and 64 px for the expand icon; other groupings give 32 px and 42
        // px.
        float f = toggleSelect.getContext().getResources().getDisplayMetrics().density;
        int grouping = this.groupingType;
        if (grouping == 0) {
            toggleSelect.getLayoutParams().width = (int) (f * 24);
            toggleSelect.getLayoutParams().height = (int) (f * 24);
        } else {
            toggleSelect.getLayoutParams().width = (int) (f * 16);
            toggleSelect.getLayoutParams().height = (int) (f * 16);
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the toggle takes space only in SELECT mode.
        toggleSelect.setVisibility(this.viewMode == SelectPhotoActionMode.SELECT ? 0 : 8);
        View pictureSelected = binding.pictureSelected;
        float f2 = pictureSelected.getContext().getResources().getDisplayMetrics().density;
        if (grouping == 0) {
            pictureSelected.getLayoutParams().width = (int) (f2 * 24);
            pictureSelected.getLayoutParams().height = (int) (f2 * 24);
        } else {
            pictureSelected.getLayoutParams().width = (int) (f2 * 16);
            pictureSelected.getLayoutParams().height = (int) (f2 * 16);
        }

        // The selected mark follows the picture's own select flag, whatever the viewMode.
        pictureSelected.setVisibility(picture.isSelect() ? 0 : 8);

        View pictureUnselected = binding.pictureUnselected;
        float f3 = pictureUnselected.getContext().getResources().getDisplayMetrics().density;
        if (grouping == 0) {
            pictureUnselected.getLayoutParams().width = (int) (f3 * 24);
            pictureUnselected.getLayoutParams().height = (int) (f3 * 24);
        } else {
            pictureUnselected.getLayoutParams().width = (int) (f3 * 16);
            pictureUnselected.getLayoutParams().height = (int) (f3 * 16);
        }

        View iconExpansion = binding.iconExpansion;
        float f4 = iconExpansion.getContext().getResources().getDisplayMetrics().density;
        if (grouping == 0) {
            iconExpansion.getLayoutParams().width = (int) (f4 * 32);
            iconExpansion.getLayoutParams().height = (int) (f4 * 32);
        } else {
            iconExpansion.getLayoutParams().width = (int) (f4 * 21);
            iconExpansion.getLayoutParams().height = (int) (f4 * 21);
        }
        // 4 is View.INVISIBLE: in SELECT mode the expand icon keeps its space but is hidden, and
        // other modes show it.
        if (this.viewMode == SelectPhotoActionMode.SELECT) {
            iconExpansion.setVisibility(4);
        } else {
            iconExpansion.setVisibility(0);
        }
    }

    /**
     * Each required id is stored in i before the call for its view, so when a result is null the
     * exception names that id. The root view must itself be a SquareFrameLayout or the cast fails.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding(View view) {

        checks.ArgChecker.checkParameter(view, "view");
        int i = R.id.icon_expansion;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.C(view, i);
        if (appCompatImageView != null) {
            i = R.id.picture_image;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bumptech.glide.c_2.C(view, i);
            if (appCompatImageView2 != null) {
                i = R.id.picture_selected;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) com.bumptech.glide.c_2.C(view, i);
                if (appCompatImageView3 != null) {
                    i = R.id.picture_unselected;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) com.bumptech.glide.c_2.C(view, i);
                    if (appCompatImageView4 != null) {
                        SquareFrameLayout squareFrameLayout = (SquareFrameLayout) view;
                        i = R.id.toggle_select;
                        SquareFrameLayout squareFrameLayout2 = (SquareFrameLayout) com.bumptech.glide.c_2.C(view, i);
                        if (squareFrameLayout2 != null) {
                            return new SelectPictureListItemBinding(squareFrameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, squareFrameLayout2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * equals and hashCode both use ArgChecker content helpers, so they should be changed together.
     */
    @Override
    public final boolean equals(Object obj) {

        return checks.ArgChecker.contentEquals(this, obj);
    }

    @Override
    public final Object[] getItems() {

        // Only id and selection are returned, so a change to viewMode or groupingType alone does
        // not change these values.
        Picture picture = this.picture;
        return new Object[]{picture.getPictureId(), picture.isSelect()};
    }

    @Override
    public final long getItemId() {

        // Equal picture ids always yield the same item id; the int hash is widened to long.
        return this.picture.getPictureId().hashCode();
    }

    @Override
    public final int getLayoutId() {

        return R.layout.select_picture_list_item;
    }

    @Override
    public final int hashCode() {

        return checks.ArgChecker.contentHashCode(this);
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("PictureItem(picture=");
        sb.append(this.picture);
        sb.append(", groupingType=");
        sb.append(this.groupingType);
        sb.append(", pictureWidth=");
        sb.append(this.pictureWidth);
        sb.append(", viewMode=");
        sb.append(this.viewMode);
        sb.append(", onClickListener=");
        sb.append(this.onClickListener);
        sb.append(", onGlideRequestListener=");
        sb.append(this.onGlideRequestListener);
        sb.append(')');
        return sb.toString();
    }
}
