/*
 * Stateless function that configures a Glide image request: center crop, the AT_MOST downsample
 * strategy, no animation, high priority, automatic disk caching and memory caching left on. The
 * single INSTANCE can be shared because nothing is stored between calls.
 */
package app.photogrid;

import checks.ArgChecker;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.request.BaseRequestOptions;

public final class PhotoRequestTransform extends Lambda implements Function1 {

	public static final PhotoRequestTransform INSTANCE = new PhotoRequestTransform();

	public PhotoRequestTransform() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		BaseRequestOptions request = (com.bumptech.glide.RequestBuilder) obj;
		ArgChecker.checkParameterNotNull(request, "it");
		BaseRequestOptions cropped = (com.bumptech.glide.RequestBuilder) request.centerCrop();
		DownsampleStrategy strategy = DownsampleStrategy.AT_MOST;
		cropped.getClass();
		// Each builder call returns the options object, so the steps are chained and the end of
		// the chain is what gets returned.
		BaseRequestOptions configured = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) cropped.set(DownsampleStrategy.OPTION,
				strategy)).dontAnimate()).priority(com.bumptech.glide.Priority.HIGH)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).skipMemoryCache(false);
		ArgChecker.checkExpressionNotNull(configured, "it.centerCrop()\n        \u2026  .skipMemoryCache(false)");
		return (com.bumptech.glide.RequestBuilder) configured;
	}
}
