/*
 * Singleton Kotlin one-argument function that configures a Glide request. It center-crops, turns
 * off animation, raises priority to HIGH, caches both original and transformed data on disk and
 * keeps the memory cache enabled, then returns the same builder type it received.
 */
package app.menu;

import com.bumptech.glide.Priority;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class CenterCropGlideOptions extends Lambda implements Function1 {
    public static final CenterCropGlideOptions INSTANCE = new CenterCropGlideOptions();

    public CenterCropGlideOptions() {
        super(1);
    }

    public Object invoke(Object obj) {
        // The argument must be a RequestBuilder; anything else fails here with a
        // ClassCastException before the null check runs.
        BaseRequestOptions<?> request = (RequestBuilder<?>) obj;
        Intrinsics.checkNotNullParameter(request, "it");
        BaseRequestOptions<?> options = request.centerCrop()
                .dontAnimate()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);
        // The chained result is checked for null before it is cast back to RequestBuilder for the
        // caller.
        Intrinsics.checkNotNullExpressionValue(options, "it.centerCrop()\n        \u2026  .skipMemoryCache(false)");
        return (RequestBuilder<?>) options;
    }
}
