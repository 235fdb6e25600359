/*
 * Gives SplashFragment a Hilt-wrapped context and fills its injected fields. On attach,
 * ensureHiltContext builds the context wrapper, then injectFragment takes the analytics logger,
 * clock provider and error mapper from the singleton component and assigns them to the
 * SplashFragment. getContext returns that wrapper rather than the host's context, and
 * onGetLayoutInflater clones the inflater over a wrapper as well, so views created from the
 * fragment reach the same component. Both onAttach overloads run the two steps in that order, and
 * each step is guarded by the hiltContext null check or the injected flag.
 */
package splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.component.SingletonCImpl;
import app.di.component.ViewModelCImpl;
import app.ui.AnalyticsLogger;
import app.ui.ClockProvider;
import app.ui.ErrorMessageMapper;
import app.ui.RemoteConfigInitializer;
import app.ui.common.ActivityInjector;
import app.ui.common.BaseFragment2;

import com.google.android.gms.internal.measurement.j3_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import jp.pelterio.photoprint2.ui.splash.SplashFragment;

/**
 * Hilt injection base for SplashFragment; the context wrapper and injection are each created at
 * most once.
 */
public abstract class BaseFragment extends BaseFragment2 {
    /**
     * Null until ensureHiltContext first runs; after that the same wrapper is reused for the life
     * of the instance.
     */
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public boolean contextInjected;
    public boolean injected = false;

    private void ensureHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInjected stores j3_2.Q0's answer for the host context, and getContext reads
            // it when no host context is present.
            this.contextInjected = j3_2.Q0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and contextInjected is still false, so null is
        // returned instead of building a wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    /**
     * Runs once per instance and assumes the concrete class is SplashFragment.
     */
    @Override
    public final void injectFragment() {
        // Both onAttach overloads call this method, so the flag keeps injection to the first call.
        if (!this.injected) {
            this.injected = true;
            ActivityInjector injector = (ActivityInjector) generatedComponent();
            SplashFragment splashFragment = (SplashFragment) this;
            // The component is reached by casting generatedComponent() to ViewModelCImpl, and the
            // fields below are filled from the providers of its singleton component.
            SingletonCImpl singletonCImpl = ((ViewModelCImpl) injector).singletonComponent;
            splashFragment.analyticsLogger = (AnalyticsLogger) singletonCImpl.analyticsLoggerProvider.get();
            splashFragment.clockProvider = (ClockProvider) singletonCImpl.clockProviderProvider.get();
            RemoteConfigInitializer remoteConfigInitializer = (RemoteConfigInitializer) singletonCImpl.remoteConfigInitializerProvider.get();
            splashFragment.errorMessageMapper = (ErrorMessageMapper) singletonCImpl.errorMessageMapperProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a Hilt wrapper of itself, so views inflated through it
        // resolve injection through this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.hiltContext;
        // On the first attach the wrapper is null and the check passes. A later attach to a
        // different activity than the one the wrapper was built for throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectFragment();
    }
}
