/*
 * Picture source that ignores its parameter and exposes the repository's pictures as a flow. The
 * pictures pass through e3_2.g and are wrapped in an IndexedFlow tagged 21.
 */
package app.album.flow;

import app.flow.IndexedFlow;
import app.photo.source.PictureSource;
import com.google.android.gms.internal.measurement.e3_2;
import jp.pelterio.photoprint2.data.repository.PictureRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PicturesFlowProducer extends PictureSource {

    public final PictureRepository pictureRepository;

    public PicturesFlowProducer(PictureRepository pictureRepository, CoroutineDispatcher dispatcher) {
        // The base class receives the dispatcher and the constant 1 before the repository is
        // null-checked.
        super(dispatcher, 1);
        Intrinsics.checkNotNullParameter(pictureRepository, "pictureRepository");
        this.pictureRepository = pictureRepository;
    }

    @Override
    public Flow createFlow(Object param) {
        // Each call requests getPictures() again and wraps the result in a new IndexedFlow.
        return new IndexedFlow(e3_2.g(this.pictureRepository.getPictures()), 21);
    }
}
