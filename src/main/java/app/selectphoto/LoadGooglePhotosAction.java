/*
 * One-shot suspend lambda that starts a Google Photos reload on TabGooglePhotoViewModel. It marks
 * the model as loading more and loading, then launches googlePhotoRefresh with true. invoke builds
 * a fresh instance through create and runs it at once. It returns Unit without waiting for the
 * launched refresh.
 */
package app.selectphoto;

import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel;

public final class LoadGooglePhotosAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final TabGooglePhotoViewModel model;

    public LoadGooglePhotosAction(TabGooglePhotoViewModel tabGooglePhotoViewModel, kotlin.coroutines.Continuation continuation) {

        super(1, continuation);
        this.model = tabGooglePhotoViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {

        return new LoadGooglePhotosAction(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj) {

        LoadGooglePhotosAction loadGooglePhotosAction = (LoadGooglePhotosAction) create((kotlin.coroutines.Continuation) obj);
        kotlin.Unit emptyMarker = kotlin.Unit.INSTANCE;
        loadGooglePhotosAction.invokeSuspend(emptyMarker);
        return emptyMarker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        com.bumptech.glide.e_2.d1(obj);
        TabGooglePhotoViewModel tabGooglePhotoViewModel = this.model;
        // isLoadingMore is set before the launch. PhotoScrollListener2 checks this same flag, so
        // scrolling cannot start a second page load while this refresh runs.
        tabGooglePhotoViewModel.isLoadingMore = true;
        tabGooglePhotoViewModel.setLoading(true);
        tabGooglePhotoViewModel.launch((scope, continuation) -> GooglePhotoRefreshKt.googlePhotoRefresh(tabGooglePhotoViewModel, true, continuation));
        return kotlin.Unit.INSTANCE;
    }
}
