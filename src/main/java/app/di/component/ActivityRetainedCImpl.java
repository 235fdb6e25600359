/*
 * Activity-level component that reports which view-model classes may be injected, creates fragment
 * and view component builders, and injects MainActivity. It keeps the singleton and the retained
 * builder component. FragmentCBuilder receives both of them along with this instance, while
 * ViewCBuilder receives only the singleton.
 */
package app.di.component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.common.ViewModelInjector;

import app.viewmodel.ActivityEntryPoint;
import app.viewmodel.ViewModelKeyProvider;
import app.viewmodel.ViewModelKeysHolder;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

import app.ui.AnalyticsLogger;

import jp.pelterio.photoprint2.ui.MainActivity;

public final class ActivityRetainedCImpl implements ViewModelKeysHolder,
        ViewModelKeyProvider,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent, ActivityComponent, ActivityEntryPoint,
        ViewModelInjector {

    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedCImpl self = this;

    public final ActivityRetainedBuilderCImpl activityRetainedComponent;

    public ActivityRetainedCImpl(SingletonCImpl singleton, ActivityRetainedBuilderCImpl activityRetained) {
        this.singletonComponent = singleton;
        this.activityRetainedComponent = activityRetained;
    }

    @Override
    public final Set getViewModelClassNames() {
        // Lists fifteen class names, matching the fifteen view-model slots that ActivityCImpl
        // publishes. The list's initial capacity equals that count.
        List<String> result = new ArrayList(15);
        result.add("jp.pelterio.photoprint2.ui.BaseViewModel");
        result.add("jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel");
        result.add("jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel");
        result.add("jp.pelterio.photoprint2.ui.confirmselectphoto.NumberPickBottomSheetViewModel");
        result.add("jp.pelterio.photoprint2.ui.order.OrderViewModel");
        result.add("jp.pelterio.photoprint2.ui.selectpapersize.RestartDialogViewModel");
        result.add("jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel");
        result.add("jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoViewModel");
        result.add("jp.pelterio.photoprint2.ui.viewphoto.SinglePhotoPageViewModel");
        result.add("jp.pelterio.photoprint2.ui.splash.SplashViewModel");
        result.add("jp.pelterio.photoprint2.ui.selectphoto.TabGooglePhotoViewModel");
        result.add("jp.pelterio.photoprint2.ui.selectphoto.TabLocalPhotoViewModel");
        result.add("jp.pelterio.photoprint2.ui.trimming.TrimmingViewModel");
        result.add("jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoViewModel");
        result.add("jp.pelterio.photoprint2.ui.webview.WebViewDialogViewModel");
        // With fifteen entries the third branch always applies. The names are copied into a
        // HashSet, which drops list order and collapses duplicates, and the set is wrapped so
        // callers cannot change it. The other branches would return an immutable empty set or a
        // one-element set.
        return result.isEmpty()
                ? Collections.emptySet()
                : result.size() == 1
                ? Collections.singleton((String) result.get(0))
                : Collections.unmodifiableSet(new HashSet(result));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(singletonComponent, activityRetainedComponent, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder(singletonComponent);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // singletonProvider26 is the provider SingletonCImpl publishes as analyticsLoggerProvider,
        // and PhotoAppBaseApplication also reads it in onCreate. The cast throws
        // ClassCastException if the provider yields another type.
        mainActivity.analyticsLogger = (AnalyticsLogger) singletonComponent.singletonProvider26.get();
    }

}
