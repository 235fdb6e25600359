/*
 * Component that links a retained scope back to the singleton graph. It keeps the singleton and an
 * ActivityRetainedCImpl, implements a set of binding and marker interfaces, and declares no
 * methods of its own.
 */
package app.di.component;

import app.album.model.SelectPaperSizeNavigation;
import app.album.model.WriterBinding;

import app.album.repository.ImageBinding;

import app.confirmphoto.SavedStateOwner;
import app.confirmphoto.ViewModelStoreOwner;

import app.order.RepositoryBinding;

import app.selectphoto.SelectPhotoMarker;
import app.selectphoto.SelectPhotoTag;
import app.selectphoto.SessionBinding;

import app.ui.common.ActivityInjector;

import app.viewmodel.ActivityRetainedLifecycle;

import app.viewphoto.jobs.ClipBinding;
import app.viewphoto.jobs.PrintBinding;

import app.webview.FragmentComponent;
import app.webview.OrderBinding;

import files.FileBinding;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Both dagger.hilt.android.components.FragmentComponent and app.webview.FragmentComponent are
 * implemented; the Hilt one is written in full because the simple name FragmentComponent is
 * imported from app.webview.
 */
public final class ViewModelCImpl implements ActivityRetainedLifecycle, GeneratedComponent, dagger.hilt.android.components.FragmentComponent, ActivityInjector,
        ViewModelStoreOwner, SavedStateOwner, RepositoryBinding, WriterBinding,
        SelectPaperSizeNavigation, SessionBinding, SelectPhotoTag, SelectPhotoMarker,
        FileBinding, ImageBinding, PrintBinding, ClipBinding, FragmentComponent,
        OrderBinding {

    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl activityRetainedComponent;

    /**
     * Takes the same three kinds of component, in the same order, that
     * ActivityRetainedCImpl.fragmentComponentBuilder passes to FragmentCBuilder.
     */
    public ViewModelCImpl(SingletonCImpl singleton, ActivityRetainedBuilderCImpl viewModel, ActivityRetainedCImpl activityRetained) {
        this.singletonComponent = singleton;
        this.activityRetainedComponent = activityRetained;
    }

}
