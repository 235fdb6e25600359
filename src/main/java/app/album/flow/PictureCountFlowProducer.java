/*
 * Picture source that ignores its parameter and builds a flow from the repository's picture
 * stream, passed through e3_2.g and wrapped in an IndexedFlow tagged 22.
 */
package app.album.flow;

import app.flow.IndexedFlow;
import app.photo.source.PictureSource;
import com.google.android.gms.internal.measurement.e3_2;
import jp.pelterio.photoprint2.data.repository.PictureRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PictureCountFlowProducer extends PictureSource<Object, counts.AlbumCounts> {

    public final PictureRepository pictureRepository;

    public PictureCountFlowProducer(PictureRepository pictureRepository, CoroutineDispatcher dispatcher) {
        // The dispatcher and the constant 1 go to the PictureSource base first, as Java requires,
        // and the repository is null-checked only after that.
        super(dispatcher, 1);
        Intrinsics.checkNotNullParameter(pictureRepository, "pictureRepository");
        this.pictureRepository = pictureRepository;
    }

    @Override
    public Flow createFlow(Object param) {
        // getPictures() is called again each time a flow is created.
        return new IndexedFlow(e3_2.g(this.pictureRepository.getPictures()), 22);
    }
}
