package app.viewphoto.jobs;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.PanelBinding;

import caching.CacheStrategy;

import core.ArgChecker;

import kotlin.jvm.functions.Function1;

import imaging.ImageOptions;
import imaging.SizeOptions;

import jp.pelterio.photoprint2.data.db.picture.Picture;

import keys.CacheKey;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import scaling.ScaleStrategy;
import scaling.ScaleTransform;

import text.TextUtil;

import transitions.DrawableTransition;

/**
 * Kind 0 shows a load error and any other kind loads a picture into the page's secondary image
 * view.
 */
public final class PictureLoader extends Lambda implements Function1 {
    public final SinglePhotoPageFragment fragment;
    public final int kind;

    public PictureLoader(SinglePhotoPageFragment singlePhotoPageFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = singlePhotoPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit emptyMarker = Unit.INSTANCE;
        int i = this.kind;
        SinglePhotoPageFragment singlePhotoPageFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    Throwable th = (Throwable) obj;
                    // A null throwable means there is no error, so nothing is shown.
                    if (th != null) {
                        singlePhotoPageFragment.showError(th);
                    }
                    return emptyMarker;
                }
            default:
                {
                    Picture picture = (Picture) obj;
                    // Ordinal 0 loads from the local URI, ordinal 1 loads from the Google Photos
                    // URL, and any other ordinal loads nothing.
                    int ordinal = picture.getAlbumType().ordinal();
                    com.bumptech.glide.i_2 priority = com.bumptech.glide.i_2.HIGH;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            com.bumptech.glide.n_2 requestManager = com.bumptech.glide.b_2.d(singlePhotoPageFragment.requireContext());
                            // The size requested in the URL matches the 800 by 800 override and
                            // the cache key suffix, so a picture id such as "p1" caches as
                            // "p1_800".
                            String googlePhotoUrlWithSize = picture.getGooglePhotoUrlWithSize(800);
                            requestManager.getClass();
                            ImageOptions options = new com.bumptech.glide.l_2(requestManager.d, requestManager, Drawable.class, requestManager.e)
                                    .M(googlePhotoUrlWithSize);
                            options.getClass();
                            com.bumptech.glide.l_2 request = ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) options.applyScaleTransform(ScaleStrategy.standard,
                                    new ScaleTransform(), true)).i()).o(priority)).D(new SizeOptions().withSize(800, 800)).L(new PictureRequestListener(singlePhotoPageFragment, picture))
                                    .t(new CacheKey(TextUtil.concat(picture.getPictureId(), "_800")))).P(DrawableTransition.create());
                            PanelBinding panelBinding = singlePhotoPageFragment.binding;
                            // Using the binding before it is set throws the uninitialized-property
                            // error.
                            if (panelBinding == null) {
                                ArgChecker.throwUninitializedProperty("binding");
                                throw null;
                            }
                            request.J((AppCompatImageView) panelBinding.secondaryView);
                        }
                    } else {
                        ImageOptions options = com.bumptech.glide.b_2.d(singlePhotoPageFragment.requireContext()).c(picture.getUri());
                        options.getClass();
                        com.bumptech.glide.l_2 request = ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) options.applyScaleTransform(ScaleStrategy.standard,
                                new ScaleTransform(), true)).i()).o(priority)).f(CacheStrategy.standard)).v(false)).P(DrawableTransition.create());
                        PanelBinding panelBinding2 = singlePhotoPageFragment.binding;
                        if (panelBinding2 == null) {
                            ArgChecker.throwUninitializedProperty("binding");
                            throw null;
                        }
                        request.J((AppCompatImageView) panelBinding2.secondaryView);
                    }
                    return emptyMarker;
                }
        }
    }
}
