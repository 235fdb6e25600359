package app.album.model;

import android.view.View;

import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment;

/**
 * Launches PhotoAlbumUseCase in the given scope with the fragment and its view, and returns
 * without waiting for it.
 */
public final class ViewLaunchCoroutine extends we.h_2 implements bf.n_2 {
    public Object scope;
    public final SelectPaperSizeFragment fragment;
    public final View view;

    public ViewLaunchCoroutine(SelectPaperSizeFragment selectPaperSizeFragment, View view, ue.e_2 continuation) {
        super(2, continuation);
        this.fragment = selectPaperSizeFragment;
        this.view = view;
    }

    @Override
    public final ue.e_2 create(Object value, ue.e_2 continuation) {
        ViewLaunchCoroutine viewLaunchCoroutine = new ViewLaunchCoroutine(this.fragment, this.view, continuation);
        viewLaunchCoroutine.scope = value;
        return viewLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ViewLaunchCoroutine viewLaunchCoroutine = (ViewLaunchCoroutine) create((rh.x_2) value, (ue.e_2) continuation);
        qe.m_2 unit = qe.m_2.a;
        viewLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Needs the scope set by create; a direct call without create would have a null scope.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.d1(result);
        ka.a_2.S((rh.x_2) this.scope, null, 0, new PhotoAlbumUseCase(this.fragment, this.view, null), 3);
        return qe.m_2.a;
    }
}
