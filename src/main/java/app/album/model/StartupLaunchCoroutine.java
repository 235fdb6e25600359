/*
 * Coroutine body for a PictureRepository2 dialog. It hands one DialogCollectCoroutine, bound to
 * that dialog, to ka.a_2.S in the scope it is invoked with, then returns Unit.
 */
package app.album.model;

public final class StartupLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final PictureRepository2 dialog;

    public StartupLaunchCoroutine(PictureRepository2 dialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        StartupLaunchCoroutine startupLaunchCoroutine = new StartupLaunchCoroutine(this.dialog, continuation);
        startupLaunchCoroutine.scope = value;
        return startupLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casting value to CoroutineScope throws ClassCastException for any other type.
        StartupLaunchCoroutine startupLaunchCoroutine = (StartupLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        startupLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.d1(result);
        // The DialogCollectCoroutine gets null as its continuation; the scope, 0 and 3 fill the
        // other arguments.
        ka.a_2.S((kotlinx.coroutines.CoroutineScope) this.scope, null, 0, new DialogCollectCoroutine(this.dialog, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
