/*
 * Coroutine body that runs on a CoroutineScope and passes a RenderComposeContentCoroutine for the
 * held fragment to ArgChecker.launch on that scope, then returns Unit. invoke first calls create,
 * which builds a fresh copy bound to the given scope and completion. The copy is what runs, not
 * the instance the caller holds.
 */
package app.confirmphoto;

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import launcher.ArgChecker;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmLaunchLambda extends SuspendLambda implements Function2 {
    /**
     * Receiver scope, filled in by create before invokeSuspend reads it. It is null on an instance
     * that has not gone through create.
     */
    public Object scope;

    public final ConfirmSelectPhotoFragment fragment;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        ConfirmLaunchLambda lambda = (ConfirmLaunchLambda) this.create((CoroutineScope)receiver, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConfirmLaunchLambda lambda = new ConfirmLaunchLambda(this.fragment, completion);
        lambda.scope = value;
        return (Continuation)lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.d1(result);
        // The new block gets null as its completion and reaches the scope only through this call.
        ArgChecker.launch((CoroutineScope)this.scope, null, 0, new RenderComposeContentCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }

    public ConfirmLaunchLambda(ConfirmSelectPhotoFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }
}
