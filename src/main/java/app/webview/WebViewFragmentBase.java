/*
 * Supplies Hilt wiring for CommonWebViewFragment. The fragment's context is replaced by a
 * component-manager wrapper built on first use, and layout inflation is routed through a wrapper
 * for the same fragment. On attach, the singleton component's providers fill the subclass's fields
 * once. Both onAttach overloads run the same wrapper setup and injection, and flags keep repeated
 * calls from doing the work again.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.component.SingletonCImpl;
import app.di.component.ViewModelCImpl;
import env.AppPreferences;
import app.ui.AnalyticsLogger;
import app.ui.ClockProvider;
import app.ui.ErrorMessageMapper;
import app.ui.RemoteConfigInitializer;
import app.ui.common.BaseFragment2;
import app.util.ArgChecker;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.ui.webview.CommonWebViewFragment;

/** CommonWebViewFragment に Hilt で依存を注入する抽象ベース */
public abstract class WebViewFragmentBase extends BaseFragment2 {

    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextAttached;
    public boolean injected = false;

    /**
     * Built once from the base fragment's context. contextAttached is stored from j3_2.Q0 at the
     * same moment and is later read by getContext.
     */
    private void initComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAttached = j3_2.Q0(super.getContext());
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Null is returned only while the base fragment has no context and contextAttached is
        // false. Otherwise the wrapper is built if needed and returned in place of the raw
        // context.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment see
        // the fragment through that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper made for one activity must not be reused with another; attaching to a
        // different activity fails this check with the given message.
        ArgChecker.checkArgument(componentManager == null
                        || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public final void injectFragment() {
        // injected blocks a second pass when both onAttach overloads run.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // This cast means only CommonWebViewFragment instances can use this base; any other
            // subclass fails with ClassCastException.
            CommonWebViewFragment fragment = (CommonWebViewFragment) this;
            SingletonCImpl sc = ((ViewModelCImpl) component).singletonComponent;
            fragment.analyticsLogger =
                    (AnalyticsLogger) sc.singletonProvider26.get();
            fragment.clockProvider = (ClockProvider) sc.singletonProvider27.get();
            // 値は使わないが、プロバイダからの取得は行う
            RemoteConfigInitializer repositoryProvider =
                    (RemoteConfigInitializer) sc.singletonProvider29.get();
            fragment.errorMessageMapper =
                    (ErrorMessageMapper) sc.singletonProvider28.get();
            fragment.moshi = (Moshi) sc.singletonProvider4.get();
            fragment.envVar = (AppPreferences) sc.singletonProvider9.get();
            fragment.startupInfo =
                    (StartupInfo) sc.singletonProvider5.get();
        }
    }
}
