/*
 * Flow adapter that, when collected, collects the wrapped source flow through a PictureByIdFlow.
 * That collector is built from the downstream collector, the picture id param and a mode flag, so
 * each source item passes through PictureByIdFlow before it reaches the caller.
 */
package app.album.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PictureSourceFlow implements Flow {
    // 0: local album, otherwise Google Photos
    public final int mode;
    public final Flow source;
    public final PictureIdParam pictureParam;

    public PictureSourceFlow(Flow flow, PictureIdParam pictureIdParam, int mode) {
        this.mode = mode;
        this.source = flow;
        this.pictureParam = pictureIdParam;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int mode = this.mode;
        Flow source2 = this.source;
        PictureIdParam pictureParam2 = this.pictureParam;
        // The branches differ only in the mode handed to PictureByIdFlow. Mode 0 passes 0, and any
        // other value passes 1, so mode 5 behaves like mode 1.
        switch (mode) {
            case 0: {
                Object result = source2.collect(new PictureByIdFlow(flowCollector, pictureParam2, 0), continuation);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends too. Any other
                // completion of the source is reported as Unit.
                return result == suspended ? result : unit;
            }
            default: {
                Object result = source2.collect(new PictureByIdFlow(flowCollector, pictureParam2, 1), continuation);
                return result == suspended ? result : unit;
            }
        }
    }
}
