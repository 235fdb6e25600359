/*
 * Glide listener for a remote picture load. Success only logs. On failure it inspects the first
 * root cause: an HTTP 429 launches the quota-limit handler on the page's view model, and any other
 * failure launches a preload of the same picture. Both callbacks return false, which leaves
 * Glide's normal handling of the target in place.
 */
package app.viewphoto.jobs;

import android.graphics.drawable.Drawable;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;

import core.ArgChecker;

import com.bumptech.glide.request.RequestListener;


import jp.pelterio.photoprint2.data.db.picture.Picture;
import jp.pelterio.photoprint2.ui.viewphoto.SinglePhotoPageViewModel;

import logging.AppLog;

import logging.AppLoggerHolder;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

public final class PictureRequestListener implements RequestListener {
    public final SinglePhotoPageFragment fragment;
    public final Picture picture;

    public PictureRequestListener(SinglePhotoPageFragment singlePhotoPageFragment, Picture picture2) {
        this.fragment = singlePhotoPageFragment;
        this.picture = picture2;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataOrigin, boolean firstResource) {
        Drawable drawable = (Drawable) obj;
        AppLog appLog = AppLoggerHolder.logger;
        Object[] args = new Object[0];
        appLog.getClass();
        AppLog.logDebug(args);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        AppLoggerHolder.logger.getClass();
        AppLog.logError();
        Throwable cause;
        if (glideException != null) {
            // Only the first root cause is examined. A null exception or an empty cause list gives
            // null, which takes the non-429 path.
            cause = (Throwable) CollectionsKt.firstOrNull(glideException.getRootCauses());
        } else {
            cause = null;
        }
        HttpException httpException;
        if (cause instanceof HttpException) {
            httpException = (HttpException) cause;
        } else {
            httpException = null;
        }
        // 429: too many requests
        boolean z = httpException != null && httpException.getStatusCode() == 429;
        SinglePhotoPageFragment singlePhotoPageFragment = this.fragment;
        // The 429 path returns early, so a quota failure never triggers the preload.
        if (z) {
            SinglePhotoPageViewModel viewModel = singlePhotoPageFragment.getViewModel();
            viewModel.launch((scope, continuation) -> QuotaLimitHandlerKt.handleQuotaLimit(viewModel, continuation));
            return false;
        }
        SinglePhotoPageViewModel viewModel2 = singlePhotoPageFragment.getViewModel();
        Picture picture3 = this.picture;
        ArgChecker.checkExpressionValueIsNotNull(picture3, "it");
        // The picture captured at construction is checked for null before the preload job captures
        // it.
        viewModel2.launch((scope, continuation) -> PicturePreloaderKt.preloadPicture(viewModel2, picture3, continuation));
        return false;
    }
}
