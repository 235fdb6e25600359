/*
 * Hilt base fragment that gives its subclasses a component-aware context and injected singletons.
 * On either onAttach overload it wraps the host context once in a FragmentContextWrapper. Then,
 * once only, it fills a BaseFragment2's analytics logger, clock provider and error message mapper
 * from the singleton component. getContext and onGetLayoutInflater hand out that wrapped context,
 * so views and lookups go through the fragment's component. The component manager itself is
 * created lazily under a lock.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.SingletonCImpl;
import app.di.component.ViewModelCImpl;
import app.ui.AnalyticsLogger;
import app.ui.ClockProvider;
import app.ui.ErrorMessageMapper;
import app.ui.RemoteConfigInitializer;

import checks.ArgChecker;

import com.google.android.gms.internal.measurement.j3_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import factories.ViewModelFactoryHelper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseFragment extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Read from the raw context when the wrapper is first built; see getContext for how it changes
     * the pre-attach result.
     */
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach there is no context, unless the get-context fix is disabled
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        // Otherwise the wrapper is built on first use and returned in place of the raw context.
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void ensureComponentManager() {
        // Built only once, so a later attach keeps the first wrapper, and onAttach(Activity)
        // checks that it belongs to the same activity.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = j3_2.Q0(super.getContext());
        }
    }

    public void injectFragment() {
        // Both onAttach overloads call this, and the flag makes sure fields are set only on the
        // first call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ViewModelCImpl viewModelCImpl = (ViewModelCImpl) ((ActivityInjector) generatedComponent());
        // Injection assumes every subclass is a BaseFragment2; any other subclass would throw
        // ClassCastException here.
        BaseFragment2 baseScreenFragment = (BaseFragment2) this;
        SingletonCImpl singletonCImpl = viewModelCImpl.singletonComponent;
        baseScreenFragment.analyticsLogger = (AnalyticsLogger) singletonCImpl.analyticsLoggerProvider.get();
        baseScreenFragment.clockProvider = (ClockProvider) singletonCImpl.clockProviderProvider.get();
        RemoteConfigInitializer remoteConfigInitializer = (RemoteConfigInitializer) singletonCImpl.remoteConfigInitializerProvider.get();
        baseScreenFragment.errorMessageMapper = (ErrorMessageMapper) singletonCImpl.errorMessageMapperProvider.get();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, which resolves the component through
        // generatedComponent.
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes views inflated by this fragment see
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A second attach to a different activity fails this check with the given message; a first
        // attach, with no wrapper yet, always passes.
        ArgChecker.require(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
