/*
 * Supplies the repository's pictures as a flow. The constructor passes the dispatcher and 1 to
 * PictureSource, and each createFlow call wraps the picture flow, after e3_2.g, in an IndexedFlow
 * with 24.
 */
package app.album.picture;

import app.photo.source.PictureSource;
import app.flow.IndexedFlow;
import com.google.android.gms.internal.measurement.e3_2;

import jp.pelterio.photoprint2.data.repository.PictureRepository;
import checks.ArgChecker;
import kotlinx.coroutines.flow.Flow;

public final class GetPicturesUseCase extends PictureSource {
    public final PictureRepository pictureRepository;

    public GetPicturesUseCase(PictureRepository pictureRepository, kotlinx.coroutines.CoroutineDispatcher defaultIoScheduler) {
        super(defaultIoScheduler, 1);
        ArgChecker.checkNotNullParameter(pictureRepository, "pictureRepository");
        this.pictureRepository = pictureRepository;
    }

    @Override
    public final Flow createFlow(Object obj) {
        // The argument is ignored, and every call builds a new flow from the repository.
        return new IndexedFlow(e3_2.g(this.pictureRepository.getPictures()), 24);
    }
}
