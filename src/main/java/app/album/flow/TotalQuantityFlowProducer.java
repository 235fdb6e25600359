/*
 * Picture source that ignores its parameter and turns the repository's total-quantity stream into
 * a flow. The stream passes through e3_2.g and is wrapped in an IndexedFlow tagged 23.
 */
package app.album.flow;

import app.flow.IndexedFlow;
import app.photo.source.PictureSource;
import com.google.android.gms.internal.measurement.e3_2;
import jp.pelterio.photoprint2.data.repository.PictureRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TotalQuantityFlowProducer extends PictureSource {

    public final PictureRepository pictureRepository;

    public TotalQuantityFlowProducer(PictureRepository pictureRepository, CoroutineDispatcher dispatcher) {
        // The dispatcher and the constant 1 go to the base class, and then the repository is
        // null-checked.
        super(dispatcher, 1);
        Intrinsics.checkNotNullParameter(pictureRepository, "pictureRepository");
        this.pictureRepository = pictureRepository;
    }

    @Override
    public Flow createFlow(Object param) {
        // getTotalQuantity() is called again for every flow created.
        return new IndexedFlow(e3_2.g(this.pictureRepository.getTotalQuantity()), 23);
    }
}
