/*
 * A picture load switches on the album type's ordinal. Ordinal 0 loads the picture's URI with
 * automatic disk caching and the memory cache left on. Ordinal 1 loads a remote URL sized 800,
 * overrides the size to 800 by 800, attaches a PictureRequestListener and keys the cache signature
 * on the picture id. Any other ordinal starts no request. Both loads fit-center, skip animation,
 * run at high priority, cross-fade in and target the binding's photoView, and every path returns
 * Unit.
 */
package app.viewphoto.jobs;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import jp.pelterio.PhotoPrint2.databinding.SinglePhotoPageFragmentBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import core.ArgChecker;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import jp.pelterio.photoprint2.data.db.picture.Picture;

import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


import text.TextUtil;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Kind 0 shows a load error and any other kind loads a picture into the page's image
 * view.
 */
public final class PictureLoader extends Lambda implements Function1 {
    /**
     * The page whose context, binding and error display are used by both kinds.
     */
    public final SinglePhotoPageFragment fragment;
    /**
     * 0 selects error handling; any other value selects picture loading.
     */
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
                    // A null throwable is ignored, so the callback can be invoked with null to
                    // mean there is no error.
                    if (th != null) {
                        singlePhotoPageFragment.showError(th);
                    }
                    return emptyMarker;
                }
            default:
                {
                    Picture picture = (Picture) obj;
                    // The branch depends on the enum's declaration order, so reordering the album
                    // types would change which loader runs.
                    int ordinal = picture.getAlbumType().ordinal();
                    com.bumptech.glide.Priority priority = com.bumptech.glide.Priority.HIGH;
                    // An ordinal other than 0 or 1 falls through with no request made.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(singlePhotoPageFragment.requireContext());
                            // The size 800 is used here for the URL, again for the override, and
                            // in the "_800" signature suffix.
                            String googlePhotoUrlWithSize = picture.getGooglePhotoUrlWithSize(800);
                            requestManager.getClass();
                            RequestBuilder options = requestManager.as(Drawable.class)
                                    .load(googlePhotoUrlWithSize);
                            options.getClass();
                            // The signature is built from the picture id plus "_800", so cached
                            // entries are tied to the id and size rather than to the URL. The
                            // listener only sees outcomes of this remote load.
                            RequestBuilder request = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) options.fitCenter()).dontAnimate()).priority(priority)).apply(new RequestOptions().override(800, 800)).listener(new PictureRequestListener(singlePhotoPageFragment, picture))
                                    .signature(new ObjectKey(TextUtil.concat(picture.getPictureId(), "_800")))).transition(DrawableTransitionOptions.withCrossFade());
                            SinglePhotoPageFragmentBinding panelBinding = singlePhotoPageFragment.getBinding();
                            // If the binding is not set, throwUninitializedProperty is reached
                            // before into, so the built request never starts.
                            if (panelBinding == null) {
                                ArgChecker.throwUninitializedProperty("binding");
                                throw null;
                            }
                            request.into((AppCompatImageView) panelBinding.photoView);
                        }
                    } else {
                        RequestBuilder options = com.bumptech.glide.Glide.with(singlePhotoPageFragment.requireContext()).load(picture.getUri());
                        options.getClass();
                        // The local load has no size override and no listener, so its failures
                        // never reach PictureRequestListener.
                        RequestBuilder request = ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) options.fitCenter()).dontAnimate()).priority(priority)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(false)).transition(DrawableTransitionOptions.withCrossFade());
                        SinglePhotoPageFragmentBinding panelBinding2 = singlePhotoPageFragment.getBinding();
                        if (panelBinding2 == null) {
                            ArgChecker.throwUninitializedProperty("binding");
                            throw null;
                        }
                        request.into((AppCompatImageView) panelBinding2.photoView);
                    }
                    return emptyMarker;
                }
        }
    }
}
