/*
 * Listens to Glide for one list row's thumbnail. A successful load only writes a debug log. A
 * failed load logs an error and, when the item carries a fragment reference, launches the view
 * model's savePhotoPath for the picture id. The exception is a failure whose first root cause is
 * an HTTP 429. Both callbacks return false, so Glide still applies its normal handling to the
 * target.
 */
package app.confirmphoto;

import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;


import app.checks.ArgChecker;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import logging.AppLog;
import logging.AppLoggerHolder;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;

public final class PictureGlideListener implements RequestListener<android.graphics.drawable.Drawable> {
    public final ConfirmSelectPhotoListItem item;

    public PictureGlideListener(ConfirmSelectPhotoListItem confirmSelectPhotoListItem) {
        this.item = confirmSelectPhotoListItem;
    }

    @Override
    public final boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model, Target<android.graphics.drawable.Drawable> target, DataSource dataSource, boolean isFirstResource) {
        AppLog logger = AppLoggerHolder.LOGGER;
        Object[] args = new Object[0];
        logger.getClass();
        AppLog.debug(args);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<android.graphics.drawable.Drawable> target, boolean isFirstResource) {
        // error starts as the Glide exception and becomes a generic Exception if that is null. The
        // generic one is not a GlideException, so rootCause stays null, no 429 is found and the
        // follow-up runs.
        Exception error = glideException;
        AppLoggerHolder.LOGGER.getClass();
        AppLog.error();
        ConfirmSelectPhotoListItem confirmSelectPhotoListItem = this.item;
        FragmentRef fragmentRef = confirmSelectPhotoListItem.onGlideRequestListener;
        if (fragmentRef != null) {
            String pictureId = confirmSelectPhotoListItem.picture.getPictureId();
            if (glideException == null) {
                error = new Exception("Glide load failed.");
            }
            ArgChecker.checkNotNullParameter(pictureId, "pictureId");
            GlideException loadException = error instanceof GlideException ? (GlideException) error : null;
            // Only the first root cause is examined; a 429 further down the list does not stop the
            // follow-up.
            Throwable rootCause = loadException != null ? (Throwable) CollectionsKt.firstOrNull(loadException.getRootCauses()) : null;
            HttpException httpException = rootCause instanceof HttpException ? (HttpException) rootCause : null;
            // A 429 (too many requests) response does not trigger the follow-up.
            if (!(httpException != null && httpException.getStatusCode() == 429)) {
                ConfirmSelectPhotoViewModel viewModel = fragmentRef.fragment.getViewModel();
                // pictureId is captured before launch, so the coroutine saves for this row's
                // picture even if the row is rebound later.
                viewModel.launch((scope, continuation) -> PhotoPathSaveLambdaKt.savePhotoPath(viewModel, pictureId, continuation));
            }
        }
        return false;
    }
}
