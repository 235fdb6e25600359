/*
 * Suspend lambda that, when started in a coroutine scope, launches a child coroutine running
 * applyImageSettingsContinuation for the fragment and its editor binding.
 */
package app.album.repository;

import kotlin.jvm.functions.Function2;
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment;
import ka.ArgChecker;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.binding.TrimmingEditorBinding;

public final class TrimmingLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimmingFragment fragment;

    public final TrimmingEditorBinding views;

    /**
     * The receiving scope, stored by create and used by invokeSuspend as the scope to launch in.
     */
    public Object scope;

    public TrimmingLaunchLambda(TrimmingFragment $receiver, TrimmingEditorBinding $views, Continuation $completion) {
        super(2, $completion);
        this.fragment = $receiver;
        this.views = $views;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same fragment and views with its own
        // continuation.
        TrimmingLaunchLambda trimmingLaunchLambda = new TrimmingLaunchLambda(this.fragment, this.views, continuation);
        trimmingLaunchLambda.scope = obj;
        return trimmingLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrimmingLaunchLambda trimmingLaunchLambda = (TrimmingLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped; invoke returns Unit.
        trimmingLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.d1(obj);
        // Returns Unit right after the launch call, without waiting inside this lambda for the
        // settings work.
        ArgChecker.launch((CoroutineScope) this.scope, null, 0, (scope, continuation) -> ApplyImageSettingsContinuationKt.applyImageSettingsContinuation(this.fragment, this.views, continuation), 3);
        return Unit.INSTANCE;
    }
}
