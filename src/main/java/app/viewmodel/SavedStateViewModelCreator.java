/*
 * Creates an injected view model for a requested class. On each call it stores the saved-state
 * handle and a fresh retained lifecycle on the shared builder, builds a component, maps view model
 * class names to providers, and takes the instance from the provider for the requested class. The
 * lifecycle is registered as a closeable on the new view model, so clearing the view model
 * dispatches it. The builder is shared and overwritten on each call, so fields f and g always hold
 * the values from the most recent create.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k0_2;

import com.google.firebase.messaging.r_2;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import app.di.component.ActivityCImpl;
import app.di.component.ActivityRetainedBuilderCImpl;
import app.di.component.SingletonCImpl;
import app.di.component.SwitchingProvider2;

import dagger.hilt.EntryPoints;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class SavedStateViewModelCreator extends AbstractSavedStateViewModelFactory {
    /**
     * Shared by every create call and cast to r_2 there, so it must be that implementation.
     */
    public final ViewModelComponentBuilder builder;

    public SavedStateViewModelCreator(ViewModelComponentBuilder builder) {
        this.builder = builder;
    }

    @Override
    protected final ViewModel create(String str, Class cls, SavedStateHandle handle) {
        // A new lifecycle for each view model, so clearing one view model dispatches only its own
        // lifecycle.
        RetainedLifecycleImpl closeableRegistry = new RetainedLifecycleImpl();
        r_2 builderImpl = (r_2) this.builder;
        // The builder and the handle are checked before anything is written to the builder; a null
        // throws NullPointerException.
        Objects.requireNonNull(builderImpl);
        Objects.requireNonNull(handle);
        // The handle and the lifecycle are stored on the shared builder, and the component below
        // is built from the builder's d and e fields.
        builderImpl.f = handle;
        builderImpl.g = closeableRegistry;
        // The entry point is fetched as ViewModelC and cast back to ActivityCImpl, so the object
        // returned must be that class or the cast throws.
        ActivityCImpl component = (ActivityCImpl) (ViewModelC) EntryPoints.get(
                new ActivityCImpl((SingletonCImpl) builderImpl.d, (ActivityRetainedBuilderCImpl) builderImpl.e), ViewModelC.class);
        Objects.requireNonNull(component);
        // The map is keyed by fully qualified class name, and fifteen view model classes are
        // registered below, each with its provider field from the component.
        k0_2 mapBuilder = new k0_2();
        SwitchingProvider2 baseProvider = component.baseViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.BaseViewModel", baseProvider);
        SwitchingProvider2 commonWebViewProvider = component.commonWebViewViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel", commonWebViewProvider);
        SwitchingProvider2 confirmSelectPhotoProvider = component.confirmSelectPhotoViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel", confirmSelectPhotoProvider);
        SwitchingProvider2 numberPickProvider = component.numberPickBottomSheetViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.confirmselectphoto.NumberPickBottomSheetViewModel", numberPickProvider);
        SwitchingProvider2 orderProvider = component.orderViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.order.OrderViewModel", orderProvider);
        SwitchingProvider2 restartDialogProvider = component.restartDialogViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.selectpapersize.RestartDialogViewModel", restartDialogProvider);
        SwitchingProvider2 selectPaperSizeProvider = component.selectPaperSizeViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel", selectPaperSizeProvider);
        SwitchingProvider2 selectPhotoProvider = component.selectPhotoViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoViewModel", selectPhotoProvider);
        SwitchingProvider2 singlePhotoPageProvider = component.singlePhotoPageViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.viewphoto.SinglePhotoPageViewModel", singlePhotoPageProvider);
        SwitchingProvider2 splashProvider = component.splashViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.splash.SplashViewModel", splashProvider);
        SwitchingProvider2 tabGooglePhotoProvider = component.tabGooglePhotoViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel", tabGooglePhotoProvider);
        SwitchingProvider2 tabLocalPhotoProvider = component.tabLocalPhotoViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel", tabLocalPhotoProvider);
        SwitchingProvider2 trimmingProvider = component.trimmingViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel", trimmingProvider);
        SwitchingProvider2 viewPhotoProvider = component.viewPhotoViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoViewModel", viewPhotoProvider);
        SwitchingProvider2 webViewDialogProvider = component.webViewDialogViewModelProvider;
        mapBuilder.a.put("jp.pelterio.photoprint2.ui.webview.WebViewDialogViewModel", webViewDialogProvider);
        Map map = mapBuilder.a;
        // After the fifteen puts the map is never empty, so the unmodifiable view is used. A class
        // that is not among the keys gives a null provider, which leads to the exception below.
        Provider objectProvider = (Provider) (map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map)).get(cls.getName());
        if (objectProvider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + cls.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        // The provider's get produces the instance that is returned.
        ViewModel viewModel = (ViewModel) objectProvider.get();
        // Release the registry together with the view model.
        Closeable closeable = closeableRegistry::dispatchOnCleared;
        // androidx closes the view model's closeables when the view model is cleared, and that
        // runs dispatchOnCleared on this call's lifecycle.
        viewModel.addCloseable(closeable);
        return viewModel;
    }
}
