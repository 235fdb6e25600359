package app.confirmphoto;

import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;

import java.util.Objects;

import app.checks.ArgChecker;
import app.collections.ListUtils;
import app.imagerequest.ImageRequestListener;
import app.imagesource.ImageDataSource;
import app.imagetarget.ImageTarget;
import logging.AppLog;
import logging.AppLoggerHolder;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;

/**
 * Listens to image loads for one list item. A failed load can start saving the picture's path
 * through the view model.
 */
public final class PictureGlideListener implements ImageRequestListener {
    public final ConfirmSelectPhotoListItem item;

    public PictureGlideListener(ConfirmSelectPhotoListItem confirmSelectPhotoListItem) {
        this.item = confirmSelectPhotoListItem;
    }

    @Override
    public final void onResourceReady(Object resource, Object model, ImageTarget target, ImageDataSource dataSource, boolean isFirstResource) {
        AppLog logger = AppLoggerHolder.LOGGER;
        // Debug logging; the values are evaluated but not passed on.
        this.item.picture.getPictureId();
        Objects.toString(dataSource);
        Object[] args = new Object[0];
        logger.getClass();
        AppLog.debug(args);
    }

    @Override
    public final void onLoadFailed(GlideException glideException) {
        Exception error = glideException;
        AppLoggerHolder.LOGGER.getClass();
        AppLog.error();
        ConfirmSelectPhotoListItem confirmSelectPhotoListItem = this.item;
        FragmentRef fragmentRef = confirmSelectPhotoListItem.onGlideRequestListener;
        if (fragmentRef != null) {
            String pictureId = confirmSelectPhotoListItem.picture.getPictureId();
            // A null exception is replaced with a generic one, so the follow-up still runs when no
            // cause is given.
            if (glideException == null) {
                error = new Exception("Glide load failed.");
            }
            ArgChecker.checkNotNullParameter(pictureId, "pictureId");
            GlideException loadException = error instanceof GlideException ? (GlideException) error : null;
            // Only the first root cause is checked. If the list is empty there is no cause, and
            // the code counts it as not a 429.
            Throwable rootCause = loadException != null ? (Throwable) ListUtils.firstOrNull(loadException.e()) : null;
            HttpException httpException = rootCause instanceof HttpException ? (HttpException) rootCause : null;
            // A 429 (too many requests) response does not trigger the follow-up.
            if (!(httpException != null && httpException.d == 429)) {
                int classInit = ConfirmSelectPhotoFragment.CLASS_INIT;
                ConfirmSelectPhotoViewModel viewModel = fragmentRef.fragment.getViewModel();
                viewModel.launch((scope, continuation) -> PhotoPathSaveLambdaKt.savePhotoPath(viewModel, pictureId, continuation));
            }
        }
    }
}
