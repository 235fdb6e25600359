package app.selectphoto;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;

import java.util.Objects;

import app.viewholder.BinderBase;
import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel;

/**
 * Glide request listener for album (type 0) or picture (other types) thumbnails; owner must match
 * that type.
 */
public final class GlideLoadListener implements o6.e_2 {

    public final int type;
    public final BinderBase owner;

    public GlideLoadListener(BinderBase owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void b(Object obj, Object obj2, p6.e_2 target, a6.a_2 dataSource, boolean z) {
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
    }

    /**
     * Always returns false, the value that lets Glide's target go on to set the resource.
     */
    public final boolean logAndReject(a6.a_2 dataSource) {
        switch (this.type) {
            case 0: {
                logging.AppLog logger = logging.AppLoggerHolder.logger;
                String albumId = ((AlbumItem) this.owner).album.id;
                Objects.toString(dataSource);
                Object[] args = new Object[0];
                logger.getClass();
                logging.AppLog.debug(args);
                return false;
            }
            default: {
                logging.AppLog logger = logging.AppLoggerHolder.logger;
                ((PictureItem) this.owner).picture.getPictureId();
                Objects.toString(dataSource);
                Object[] args = new Object[0];
                logger.getClass();
                logging.AppLog.debug(args);
                return false;
            }
        }
    }

    /**
     * On failure it asks the view model to refetch the album or picture unless the root cause is
     * HTTP 429.
     */
    @Override
    public final void c(GlideException exception) {
        Exception exception2 = exception;
        switch (this.type) {
            case 0: {
                logging.AppLoggerHolder.logger.getClass();
                logging.AppLog.error();
                AlbumItem albumItem = (AlbumItem) this.owner;
                GooglePhotoDisconnectListener handler = albumItem.onGlideRequestListener;
                if (handler != null) {
                    String albumId = albumItem.album.id;
                    // A null exception is swapped for a generic one so the cause check below still
                    // has an object to test.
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
                    // Only the first root cause is examined; with none, cause is null and the
                    // refetch goes ahead.
                    Throwable cause = glideException != null ? (Throwable) re.u_2.o0(glideException.e()) : null;
                    // A 429 (Too Many Requests) response is not followed up.
                    boolean z = false;
                    if ((cause instanceof HttpException ? (HttpException) cause : null) != null) {
                        if (((HttpException) cause).d == 429) {
                            z = true;
                        }
                    }
                    if (!z) {
                        TabGooglePhotoViewModel viewModel = handler.owner.getViewModel();
                        viewModel.load(new GooglePhotoSetJob(viewModel, albumId, null));
                    }
                }
                break;
            }
            default: {
                logging.AppLoggerHolder.logger.getClass();
                logging.AppLog.error();
                PictureItem pictureItem = (PictureItem) this.owner;
                GooglePhotoDisconnectListener handler2 = pictureItem.onGlideRequestListener;
                if (handler2 != null) {
                    // The picture path mirrors the album path but queues a PictureLoadFailureJob
                    // keyed by the picture id.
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
                    Throwable cause = glideException != null ? (Throwable) re.u_2.o0(glideException.e()) : null;
                    boolean z = false;
                    if ((cause instanceof HttpException ? (HttpException) cause : null) != null) {
                        if (((HttpException) cause).d == 429) {
                            z = true;
                        }
                    }
                    if (!z) {
                        TabGooglePhotoViewModel viewModel = handler2.owner.getViewModel();
                        viewModel.load(new PictureLoadFailureJob(viewModel, pictureId, null));
                    }
                }
                break;
            }
        }
    }
}
