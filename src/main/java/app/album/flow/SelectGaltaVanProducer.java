/*
 * Picture source that builds the selected-picture flow for a picture id. It reads the currently
 * selected album type from the scroll property repository. If the type is LOCAL, the local
 * repository's pictures feed a PictureSourceFlow in mode 0. Any other type uses the Google Photos
 * repository's pictures in mode 1. The returned flow then narrows the chosen stream using the
 * given PictureIdParam.
 */
package app.album.flow;

import jp.pelterio.photoprint2.data.repository.GooglePhotoRepository;
import jp.pelterio.photoprint2.data.repository.LocalPhotoRepository;
import jp.pelterio.photoprint2.data.repository.ScrollPropertyRepository;
import album.AlbumType;
import app.photo.source.PictureSource;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SelectGaltaVanProducer extends PictureSource {
    public final ScrollPropertyRepository scrollPropertyRepository;
    public final LocalPhotoRepository localPhotoRepository;
    public final GooglePhotoRepository googlePhotoRepository;

    public SelectGaltaVanProducer(ScrollPropertyRepository scrollPropertyRepository, LocalPhotoRepository localPhotoRepository, GooglePhotoRepository googlePhotoRepository, CoroutineDispatcher dispatcher) {
        // The dispatcher and constant 1 go to the base class before the three repositories are
        // null-checked and stored.
        super(dispatcher, 1);
        Intrinsics.checkNotNullParameter(scrollPropertyRepository, "scrollPropertyRepository");
        Intrinsics.checkNotNullParameter(localPhotoRepository, "localPhotoRepository");
        Intrinsics.checkNotNullParameter(googlePhotoRepository, "googlePhotoRepository");
        this.scrollPropertyRepository = scrollPropertyRepository;
        this.localPhotoRepository = localPhotoRepository;
        this.googlePhotoRepository = googlePhotoRepository;
    }

    @Override
    public Flow createFlow(Object param) {
        // The cast throws ClassCastException if a caller passes anything other than a
        // PictureIdParam, while a null param passes the cast unchanged.
        PictureIdParam pictureIdParam = (PictureIdParam) param;
        PictureSourceFlow pictureSourceFlow;
        // The album type is read at each call, so changing the selection affects only flows
        // created afterwards. An album type of LOCAL gives the local pictures with mode 0, and
        // every other type gives the Google Photos pictures with mode 1.
        if (this.scrollPropertyRepository.getSelectAlbumType() == AlbumType.LOCAL) {
            pictureSourceFlow = new PictureSourceFlow(this.localPhotoRepository.getPictures(), pictureIdParam, 0);
        } else {
            pictureSourceFlow = new PictureSourceFlow(this.googlePhotoRepository.getPictures(), pictureIdParam, 1);
        }
        return pictureSourceFlow;
    }
}
