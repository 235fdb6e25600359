/*
 * Coroutine body that takes the scope it is invoked with and hands five blocks for the
 * SelectPaperSizeFragment to ka.a_2.S: selection, badge, UI state, navigation and dialog. It
 * returns Unit as soon as they are handed off.
 */
package app.album.model;

import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment;

public final class ObserveFlowsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final SelectPaperSizeFragment fragment;

    public ObserveFlowsCoroutine(SelectPaperSizeFragment selectPaperSizeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = selectPaperSizeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ObserveFlowsCoroutine observeFlowsCoroutine = new ObserveFlowsCoroutine(this.fragment, continuation);
        observeFlowsCoroutine.scope = value;
        return observeFlowsCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ObserveFlowsCoroutine observeFlowsCoroutine = (ObserveFlowsCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        observeFlowsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.d1(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        SelectPaperSizeFragment selectPaperSizeFragment = this.fragment;
        // Each of the five calls gets the same scope, null, 0 and 3 and differs only in its block;
        // they are handed over in the order written.
        ka.a_2.S(coroutineScope, null, 0, (scope, continuation) -> CollectSelectionFlowKt.collectSelectionFlow(selectPaperSizeFragment, (kotlin.coroutines.Continuation) continuation), 3);
        ka.a_2.S(coroutineScope, null, 0, (scope, continuation) -> CollectBadgeFlowKt.collectBadgeFlow(selectPaperSizeFragment, (kotlin.coroutines.Continuation) continuation), 3);
        ka.a_2.S(coroutineScope, null, 0, new CollectUiStateFlow(selectPaperSizeFragment, null), 3);
        ka.a_2.S(coroutineScope, null, 0, new CollectNavigationFlow(selectPaperSizeFragment, null), 3);
        ka.a_2.S(coroutineScope, null, 0, new CollectDialogFlow(selectPaperSizeFragment, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
