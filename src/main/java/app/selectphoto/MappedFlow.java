/*
 * Wraps an upstream Flow and, on collect, sends its values through a SelectPhotoStateCollector
 * that applies the transform chosen by kind. Kinds 0 to 5 are passed through as they are, and
 * every other kind is mapped to 6, so the collector sees at most seven variants.
 */
package app.selectphoto;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {

    public final kotlinx.coroutines.flow.Flow upstream;
    public final int kind;


    public MappedFlow(kotlinx.coroutines.flow.Flow upstream, int kind) {

        this.kind = kind;
        this.upstream = upstream;
    }


    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {

        kotlin.Unit emptyMarker = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                Object result = this.upstream.collect(new SelectPhotoStateCollector(collector, kind), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends as well; any
                // completed result is replaced by Unit.
                return result == coroutineSingletons ? result : emptyMarker;
            default:
                Object lastResult = this.upstream.collect(new SelectPhotoStateCollector(collector, 6), continuation);
                return lastResult == coroutineSingletons ? lastResult : emptyMarker;
        }
    }
}
