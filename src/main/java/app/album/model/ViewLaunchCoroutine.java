/*
 * Coroutine body bound to the SelectPaperSizeFragment and one View. When invoked with a scope, it
 * hands a PhotoAlbumUseCase built from both to ka.a_2.S and returns Unit straight away.
 */
package app.album.model;

import android.view.View;

import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment;

public final class ViewLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final SelectPaperSizeFragment fragment;
    public final View view;

    public ViewLaunchCoroutine(SelectPaperSizeFragment selectPaperSizeFragment, View view, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = selectPaperSizeFragment;
        this.view = view;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ViewLaunchCoroutine viewLaunchCoroutine = new ViewLaunchCoroutine(this.fragment, this.view, continuation);
        viewLaunchCoroutine.scope = value;
        return viewLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // value must be a CoroutineScope, or the cast throws ClassCastException.
        ViewLaunchCoroutine viewLaunchCoroutine = (ViewLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        viewLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.d1(result);
        // PhotoAlbumUseCase gets null as its continuation; the scope, 0 and 3 fill the other
        // arguments.
        ka.a_2.S((kotlinx.coroutines.CoroutineScope) this.scope, null, 0, new PhotoAlbumUseCase(this.fragment, this.view, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
