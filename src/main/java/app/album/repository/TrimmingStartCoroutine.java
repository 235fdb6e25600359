/*
 * Suspend block that, once run in a coroutine scope, launches five child coroutines for the
 * trimming screen, each collecting state or events for the given fragment and binding. The block
 * itself never waits on them: each launch returns at once and the body finishes with Unit, leaving
 * the children running in the scope. create copies the fragment and binding into a fresh instance
 * and stores the scope, and invoke runs that fresh instance's body directly.
 */
package app.album.repository;

import app.binding.TrimmingEditorBinding;
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import intrinsics.ArgChecker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Starts the trimming screen's collectors in the given scope
public final class TrimmingStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this from its first argument, and invokeSuspend casts it to CoroutineScope, so
     * it must be one.
     */
    public Object scope;
    public final TrimmingFragment fragment;
    public final TrimmingEditorBinding binding;

    public TrimmingStartCoroutine(TrimmingFragment trimmingFragment, TrimmingEditorBinding trimmingEditorBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = trimmingFragment;
        this.binding = trimmingEditorBinding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke always builds a new instance through create, so this object's own scope field is
        // never written by a call.
        TrimmingStartCoroutine coroutine = (TrimmingStartCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is discarded and Unit is returned, since the body only
        // launches children and returns Unit itself.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TrimmingFragment trimmingFragment = this.fragment;
        TrimmingEditorBinding trimmingEditorBinding = this.binding;
        TrimmingStartCoroutine coroutine = new TrimmingStartCoroutine(trimmingFragment, trimmingEditorBinding, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.d1(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        TrimmingFragment trimmingFragment = this.fragment;
        TrimmingEditorBinding trimmingEditorBinding = this.binding;
        // All five launches share the scope passed in, and the order of these calls does not imply
        // any order in which the collectors receive values.
        ArgChecker.launch(coroutineScope, null, 0, (scope, continuation) -> CollectTrimmingStateContinuationKt.collectTrimmingStateContinuation(trimmingFragment, trimmingEditorBinding, continuation), 3);
        ArgChecker.launch(coroutineScope, null, 0, (scope, continuation) -> ObserveEventsFragmentContinuationKt.observeEventsFragmentContinuation(trimmingFragment, continuation), 3);
        ArgChecker.launch(coroutineScope, null, 0, (scope, continuation) -> CollectTrimmingEventsContinuationKt.collectTrimmingEventsContinuation(trimmingFragment, trimmingEditorBinding, continuation), 3);
        ArgChecker.launch(coroutineScope, null, 0, (scope, continuation) -> TrimmingStateCollectorKt.startCollectTrimmingState(trimmingFragment, trimmingEditorBinding, continuation), 3);
        ArgChecker.launch(coroutineScope, null, 0, (scope, continuation) -> TrimmingFlowCollectorKt.startCollectTrimming(trimmingFragment, continuation), 3);
        return Unit.INSTANCE;
    }
}
