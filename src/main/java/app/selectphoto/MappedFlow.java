package app.selectphoto;

/**
 * Wraps upstream so each value goes through PhotoSourceUseCase with this kind; kinds above 5 all
 * map to 6.
 */
public final class MappedFlow implements kotlinx.coroutines.flow.f_2 {

    public final kotlinx.coroutines.flow.f_2 upstream;
    public final int kind;


    public MappedFlow(kotlinx.coroutines.flow.f_2 upstream, int kind) {

        this.kind = kind;
        this.upstream = upstream;
    }


    @Override
    public final Object b(kotlinx.coroutines.flow.g_2 collector, coroutine.Continuation continuation) {

        markers.EmptyMarker emptyMarker = markers.EmptyMarker.INSTANCE;
        suspension.CoroutineSingletons coroutineSingletons = suspension.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                Object result = this.upstream.b(new PhotoSourceUseCase(collector, kind), continuation);
                // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result
                // means done.
                return result == coroutineSingletons ? result : emptyMarker;
            default:
                Object lastResult = this.upstream.b(new PhotoSourceUseCase(collector, 6), continuation);
                return lastResult == coroutineSingletons ? lastResult : emptyMarker;
        }
    }
}
