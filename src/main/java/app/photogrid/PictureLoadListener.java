/*
 * Glide request listener attached to one picture that logs each load outcome: a debug entry on
 * success and an error entry on failure. Both callbacks return false, so Glide goes on with its
 * default handling and the target still receives the image or the error.
 */
package app.photogrid;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;


import jp.pelterio.photoprint2.data.db.picture.Picture;

import logging.AppLog;

import logging.AppLoggerHolder;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

public final class PictureLoadListener implements RequestListener {

	public final Picture picture;

	public PictureLoadListener(Picture picture) {
		this.picture = picture;
	}

	@Override
	public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataOrigin, boolean isFirstResource) {
		Drawable drawable = (Drawable) resource;
		AppLog appLog = AppLoggerHolder.logger;
		Object[] args = new Object[0];
		appLog.getClass();
		AppLog.debug(args);
		return false;
	}

	@Override
	public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
		AppLoggerHolder.logger.getClass();
		AppLog.error();
		return false;
	}
}
