/*
 * Adapts the repository's picture flow to a paper size. On each collect, the downstream collector
 * is wrapped in a new PictureFlowCollector that carries the landscape flag, paper size id, use
 * case and image size, and the source flow is then collected with it. The configuration is fixed
 * at construction, but every collection gets its own collector.
 */
package app.album.picture;

import jp.pelterio.photoprint2.common.StartupInfo;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PicturesByPaperSizeFlow implements Flow {
    public final Flow sourceFlow;
    public final boolean isLandscape;
    public final String paperSizeId;
    public final PaperSizeFilterUseCase useCase;
    public final StartupInfo.ImageSize imageSize;

    public PicturesByPaperSizeFlow(Flow flow, boolean landscape, String paperSize, PaperSizeFilterUseCase useCase, StartupInfo.ImageSize imageSize) {
        this.sourceFlow = flow;
        this.isLandscape = landscape;
        this.paperSizeId = paperSize;
        this.useCase = useCase;
        this.imageSize = imageSize;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        PictureFlowCollector flowCollector = new PictureFlowCollector(collector, isLandscape, paperSizeId, useCase, imageSize);
        Object result = this.sourceFlow.collect(flowCollector, continuation);
        // Returns the suspension marker when the source suspends, so the caller's coroutine
        // pauses. Otherwise collection has finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
