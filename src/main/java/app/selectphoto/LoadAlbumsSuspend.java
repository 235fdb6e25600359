/*
 * Coroutine body that, once given a CoroutineScope, starts two child coroutines for a
 * LocalPhotoTabFragment: one runs loadContent, the other a PicturesCollector. invoke builds a
 * fresh copy bound to the scope and runs it once. The body itself never suspends, so it returns
 * Unit right after both launches.
 */
package app.selectphoto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import support.ArgChecker;

public final class LoadAlbumsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object coroutineScope;
    public final LocalPhotoTabFragment fragment;

    public LoadAlbumsSuspend(LocalPhotoTabFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadAlbumsSuspend loadAlbumsSuspend = new LoadAlbumsSuspend(this.fragment, continuation);
        // The scope handed to create is kept for invokeSuspend, which casts it back to
        // CoroutineScope.
        loadAlbumsSuspend.coroutineScope = obj;
        return loadAlbumsSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadAlbumsSuspend loadAlbumsSuspend = (LoadAlbumsSuspend) this.create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadAlbumsSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.d1(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        LocalPhotoTabFragment fragment = this.fragment;
        // Both launches use the same scope and are started one after the other without waiting, so
        // loading and collecting run side by side.
        ArgChecker.launch(coroutineScope, null, 0, (scope, continuation) -> LocalPhotoContentContinuationKt.loadContent(fragment, (Continuation) continuation), 3);
        ArgChecker.launch(coroutineScope, null, 0, new PicturesCollector(fragment), 3);
        return Unit.INSTANCE;

    }

}
