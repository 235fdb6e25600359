/*
 * Base for a fragment that wraps its context for component lookup and fills its injected fields
 * once. On attach it creates the context wrapper if there is none yet, then injects the logger,
 * clock and error mapper from the singleton component. getContext and the layout inflater hand out
 * the wrapped context. The injected flag means only the first attach injects.
 */
package app.viewphoto.jobs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.j3_2;

import app.ui.common.BaseFragment2;

import core.ArgChecker;

import app.di.component.ViewModelCImpl;
import app.di.component.SingletonCImpl;

import app.ui.AnalyticsLogger;
import app.ui.ClockProvider;
import app.ui.ErrorMessageMapper;
import app.ui.RemoteConfigInitializer;

public abstract class HiltFragmentBase extends BaseFragment2 {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Result of j3_2.Q0 on the raw context, taken when the wrapper is made. When it is true,
     * getContext returns the wrapper even after the raw context is null.
     */
    public boolean usesFallbackContext;
    public boolean injected = false;

    private void ensureComponentManager() {
        // Created once only, so later calls keep the first wrapper even if the raw context
        // changes.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.usesFallbackContext = j3_2.Q0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no raw context and the flag false, this returns null instead of building a wrapper
        // around null.
        if (super.getContext() == null && !this.usesFallbackContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Both the generated component and this instance are cast to concrete types, so a
            // subclass other than SinglePhotoPageFragment, or a different component, throws
            // ClassCastException here.
            PrintBinding injector = (PrintBinding) generatedComponent();
            BaseFragment2 fragment = (SinglePhotoPageFragment) this;
            SingletonCImpl singletonCImpl = ((ViewModelCImpl) injector).singletonComponent;
            fragment.analyticsLogger = (AnalyticsLogger) singletonCImpl.analyticsLogger.get();
            fragment.clockProvider = (ClockProvider) singletonCImpl.clockProvider.get();
            // Fetched but not stored.
            RemoteConfigInitializer remoteConfigInitializer = (RemoteConfigInitializer) singletonCImpl.remoteConfigInitializer.get();
            fragment.errorMessageMapper = (ErrorMessageMapper) singletonCImpl.errorMessageMapper.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs on every attach: the wrapper is made first, then fields are injected. The null
        // check and the injected flag make later attaches do nothing.
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a wrapped context, so views inflated for this fragment see
        // the wrapper and not the bare context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
        // On a repeated attach, an existing wrapper must belong to the activity now attaching;
        // otherwise checkArgument rejects the call with the message below.
        ArgChecker.checkArgument(manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
