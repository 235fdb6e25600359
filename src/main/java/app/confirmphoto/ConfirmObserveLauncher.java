/*
 * Starts the fragment's observers. On the scope given at start, invokeSuspend passes ten coroutine
 * blocks, one after another, to ArgChecker.launch, and returns Unit once all ten calls have
 * returned. Every block shares the fragment. Four of them also get the SelectedPhotoAdapter, and
 * one gets the Context. invoke goes through create, so the running copy carries the scope while
 * the original keeps the captured arguments.
 */
package app.confirmphoto;

import android.content.Context;

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import launcher.ArgChecker;

import photo.SelectedPhotoAdapter;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmObserveLauncher extends SuspendLambda implements Function2 {
    /**
     * Scope set by create and read once by invokeSuspend. Every block below is tied to this one
     * scope.
     */
    public Object scope;

    public final ConfirmSelectPhotoFragment fragment;
    public final SelectedPhotoAdapter photoRepository;
    public final Context context;

    @Override
    public final Object invoke(Object receiver, Object completion) {
        ConfirmObserveLauncher launcher = (ConfirmObserveLauncher) this.create((CoroutineScope)receiver, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy keeps the fragment, adapter and context, so each start shares the same three
        // objects.
        ConfirmObserveLauncher launcher = new ConfirmObserveLauncher(this.fragment, this.photoRepository, this.context, completion);
        launcher.scope = value;
        return (Continuation)launcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.d1(result);
        CoroutineScope $this$launch = (CoroutineScope)this.scope;
        // The calls go out in the listed order, and each block gets null as its own completion.
        ArgChecker.launch($this$launch, null, 0, new PhotoListObserver(this.fragment, this.photoRepository, null), 3);
        ArgChecker.launch($this$launch, null, 0, new SelectionResultObserver(this.fragment, null), 3);
        ArgChecker.launch($this$launch, null, 0, new SelectionCountObserver(this.fragment, null), 3);
        ArgChecker.launch($this$launch, null, 0, new ObservePhotosContinuation(this.fragment, this.photoRepository, null), 3);
        ArgChecker.launch($this$launch, null, 0, new ObserveSelectionContinuation(this.fragment, this.photoRepository, null), 3);
        ArgChecker.launch($this$launch, null, 0, new ObserveCountContinuation(this.fragment, this.photoRepository, null), 3);
        ArgChecker.launch($this$launch, null, 0, new ObserveMessagesContinuation(this.fragment, null), 3);
        ArgChecker.launch($this$launch, null, 0, new ConfirmSelectCollectLambda(this.fragment, null), 3);
        ArgChecker.launch($this$launch, null, 0, new CollectSelectionFlowCoroutine(this.fragment, null), 3);
        ArgChecker.launch($this$launch, null, 0, new SelectedPhotosCollector(this.fragment, this.context, null), 3);
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the receiver and completion taken by invoke.
     */
    public ConfirmObserveLauncher(ConfirmSelectPhotoFragment fragment, SelectedPhotoAdapter photoRepository, Context context, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.photoRepository = photoRepository;
        this.context = context;
    }
}
