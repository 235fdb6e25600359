/*
 * Base for the photo viewer fragment. It wraps the fragment's context for component lookup and
 * injects its fields once. On attach it creates the context wrapper if missing, then injects the
 * logger, clock and error mapper from the singleton component reached through the generated
 * component. getContext and the layout inflater return the wrapped context. Repeated attaches do
 * no more injection because of the injected flag.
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

import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoFragment;

import app.ui.AnalyticsLogger;
import app.ui.ClockProvider;
import app.ui.ErrorMessageMapper;
import app.ui.RemoteConfigInitializer;

public abstract class ViewPhotoHiltFragmentBase extends BaseFragment2 {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from j3_2.Q0 on the raw context when the wrapper is made. When it is true, getContext
     * keeps returning the wrapper after the raw context becomes null.
     */
    public boolean usesFallbackContext;
    public boolean injected = false;

    private void ensureComponentManager() {
        // The wrapper is built only once, so later calls reuse it even if the raw context has
        // changed.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.usesFallbackContext = j3_2.Q0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no raw context and the flag false, this returns null rather than
        // wrapping a null context.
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
            // The component is cast to ClipBinding and this instance to ViewPhotoFragment, so any
            // other subclass or component throws ClassCastException.
            ClipBinding injector = (ClipBinding) generatedComponent();
            BaseFragment2 fragment = (ViewPhotoFragment) this;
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
        // Creates the wrapper, then injects, on every attach; the null check and the flag turn
        // repeat calls into no-ops.
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a clone of the inflater bound to the wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
        // If a wrapper already exists, its activity must be the one now attaching; otherwise
        // checkArgument rejects the re-attach with the message below.
        ArgChecker.checkArgument(manager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
