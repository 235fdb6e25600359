/*
 * Glide request listener shared by two kinds of list row: type 0 expects its owner to be an
 * AlbumItem, and any other type expects a PictureItem. Successful loads only log at debug level.
 * Failed loads log an error and, when the row has an onGlideRequestListener, start a view-model
 * job for the album or picture id, unless the root cause taken from the exception is an HTTP 429.
 * Every callback returns false, so Glide still delivers the image or the error to the target
 * itself.
 */
package app.selectphoto;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;


import app.viewholder.BinderBase;
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel;

public final class GlideLoadListener implements com.bumptech.glide.request.RequestListener {

    public final int type;
    public final BinderBase owner;

    public GlideLoadListener(BinderBase owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean z) {
        // The result of logAndReject is not used; false is returned on both branches.
        switch (this.type) {
            case 0:
                Drawable resource = (Drawable) obj;
                logAndReject(dataSource);
                break;
            default:
                Drawable resource2 = (Drawable) obj;
                logAndReject(dataSource);
                break;
        }
        return false;
    }

    /**
     * Writes a debug log entry with no arguments and returns false whatever the type.
     */
    public final boolean logAndReject(com.bumptech.glide.load.DataSource dataSource) {
        switch (this.type) {
            case 0: {
                logging.AppLog logger = logging.AppLoggerHolder.logger;
                Object[] args = new Object[0];
                logger.getClass();
                logging.AppLog.debug(args);
                return false;
            }
            default: {
                logging.AppLog logger = logging.AppLoggerHolder.logger;
                Object[] args = new Object[0];
                logger.getClass();
                logging.AppLog.debug(args);
                return false;
            }
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        // exception2 starts as Glide's exception and is replaced only when that is null.
        Exception exception2 = exception;
        switch (this.type) {
            case 0: {
                logging.AppLoggerHolder.logger.getClass();
                logging.AppLog.error();
                // The cast relies on a type 0 listener having been created by AlbumItem.bind with
                // the AlbumItem as owner; any other owner would throw ClassCastException.
                AlbumItem albumItem = (AlbumItem) this.owner;
                GooglePhotoDisconnectListener handler = albumItem.onGlideRequestListener;
                if (handler != null) {
                    String albumId = albumItem.album.getAlbumId();
                    // A null exception becomes a plain Exception, which is not a GlideException,
                    // so cause stays null and the reload job always runs in that case.
                    if (exception == null) {
                        exception2 = new Exception("Glide load Failed.");
                    }
                    ka.a_2.p(albumId, "albumId");
                    GlideException glideException;
                    if (exception2 instanceof GlideException) {
                        glideException = (GlideException) exception2;
                    } else {
                        glideException = null;
                    }
                    // re.u_2.o0 picks one entry from the root-cause list, and only that entry is
                    // tested for a status code.
                    Throwable cause = glideException != null ? (Throwable) re.u_2.o0(glideException.getRootCauses()) : null;
                    // A 429 (Too Many Requests) response is not followed up.
                    boolean z = false;
                    // Example: a root cause HttpException with status 429 sets z, so no job
                    // starts; status 500 or a non-HTTP cause leaves z false and the job runs.
                    if ((cause instanceof HttpException ? (HttpException) cause : null) != null) {
                        if (((HttpException) cause).getStatusCode() == 429) {
                            z = true;
                        }
                    }
                    if (!z) {
                        TabGooglePhotoViewModel viewModel = handler.owner.getViewModel();
                        // The job is handed to the view model's load as a suspending lambda that
                        // runs googlePhotoSetJob with the album id.
                        viewModel.load((scope, continuation) -> GooglePhotoSetJobKt.googlePhotoSetJob(viewModel, albumId, continuation));
                    }
                }
                break;
            }
            default: {
                logging.AppLoggerHolder.logger.getClass();
                logging.AppLog.error();
                // Other types expect a PictureItem owner and key the follow-up job by picture id
                // instead of album id.
                PictureItem pictureItem = (PictureItem) this.owner;
                GooglePhotoDisconnectListener handler2 = pictureItem.onGlideRequestListener;
                if (handler2 != null) {
                    String pictureId = pictureItem.picture.getPictureId();
                    if (exception == null) {
                        exception2 = new Exception("Glide load Failed.");
                    }
                    ka.a_2.p(pictureId, "pictureId");
                    GlideException glideException;
                    if (exception2 instanceof GlideException) {
                        glideException = (GlideException) exception2;
                    } else {
                        glideException = null;
                    }
                    Throwable cause = glideException != null ? (Throwable) re.u_2.o0(glideException.getRootCauses()) : null;
                    boolean z = false;
                    if ((cause instanceof HttpException ? (HttpException) cause : null) != null) {
                        if (((HttpException) cause).getStatusCode() == 429) {
                            z = true;
                        }
                    }
                    if (!z) {
                        TabGooglePhotoViewModel viewModel = handler2.owner.getViewModel();
                        viewModel.load((scope, continuation) -> PictureLoadFailureJobKt.pictureLoadFailureJob(viewModel, pictureId, continuation));
                    }
                }
                break;
            }
        }
        // Returning false lets Glide go on to show the error on the target.
        return false;
    }
}
