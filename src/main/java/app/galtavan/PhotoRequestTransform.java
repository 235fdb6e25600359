package app.galtavan;

import checks.ArgChecker;

import diskcache.CacheStrategy;

import downsampling.PresetScaleStrategy;
import downsampling.ScaleStrategy;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import requests.RequestOptionsBase;

/**
 * Stateless option builder, shared through INSTANCE, that applies the grid thumbnail settings to a
 * request.
 */
public final class PhotoRequestTransform extends Lambda implements Function1 {

	public static final PhotoRequestTransform INSTANCE = new PhotoRequestTransform();

	public PhotoRequestTransform() {
		super(1);
	}

	@Override
	public final Object invoke(Object obj) {
		// The argument must be a request-options object; anything else throws on the cast.
		RequestOptionsBase request = (com.bumptech.glide.l_2) obj;
		ArgChecker.checkParameterNotNull(request, "it");
		RequestOptionsBase cropped = (com.bumptech.glide.l_2) request.centerCrop();
		PresetScaleStrategy strategy = ScaleStrategy.PRESET;
		cropped.getClass();
		// Center crop comes first, then preset downsampling, no animation, high priority, preset
		// disk caching and memory caching kept on.
		RequestOptionsBase configured = ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) cropped.set(ScaleStrategy.OPTION,
				strategy)).dontAnimate()).priority(com.bumptech.glide.i_2.HIGH)).diskCacheStrategy(CacheStrategy.PRESET)).skipMemoryCache(false);
		// The builder chain must not return null; the message text is the expression that was
		// checked.
		ArgChecker.checkExpressionNotNull(configured, "it.centerCrop()\n        \u2026  .skipMemoryCache(false)");
		return (com.bumptech.glide.l_2) configured;
	}
}
