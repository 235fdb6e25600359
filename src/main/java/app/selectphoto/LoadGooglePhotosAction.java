package app.selectphoto;

import jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel;

/**
 * Starts the first Google Photos load; true marks a fresh load rather than a next page.
 */
public final class LoadGooglePhotosAction extends suspendblocks.SuspendBlock implements functions.SingleArgFunction {

    public final TabGooglePhotoViewModel model;

    public LoadGooglePhotosAction(TabGooglePhotoViewModel tabGooglePhotoViewModel, coroutine.Continuation continuation) {

        super(1, continuation);
        this.model = tabGooglePhotoViewModel;
    }

    @Override
    public final coroutine.Continuation create(coroutine.Continuation continuation) {

        return new LoadGooglePhotosAction(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj) {

        LoadGooglePhotosAction loadGooglePhotosAction = (LoadGooglePhotosAction) create((coroutine.Continuation) obj);
        markers.EmptyMarker emptyMarker = markers.EmptyMarker.INSTANCE;
        loadGooglePhotosAction.invokeSuspend(emptyMarker);
        return emptyMarker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows a failure result carried in obj before any state change.
        com.bumptech.glide.e_2.d1(obj);
        TabGooglePhotoViewModel tabGooglePhotoViewModel = this.model;
        // Sets the same loading flags as the paging path so scroll-triggered paging will not start
        // over it.
        tabGooglePhotoViewModel.isLoadingMore = true;
        tabGooglePhotoViewModel.setLoading(true);
        tabGooglePhotoViewModel.launch(new GooglePhotoRefresh(tabGooglePhotoViewModel, true, null));
        return markers.EmptyMarker.INSTANCE;
    }
}
