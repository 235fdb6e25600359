package app.viewphoto.jobs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.j3_2;

import common.BaseFragment;

import core.ArgChecker;

import di.FragmentCImpl;
import app.di.component.SingletonCImpl;

import app.ui.AnalyticsLogger;
import app.ui.ClockProvider;
import app.ui.ErrorMessageMapper;
import app.ui.RemoteConfigInitializer;

/**
 * Hilt base for the single photo page fragment, which holds the fragment-scoped context wrapper
 * and runs injection once.
 */
public abstract class HiltFragmentBase extends BaseFragment {
    public dagger.hilt.android.internal.managers.k_2 componentManager;
    public boolean usesFallbackContext;
    public boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new dagger.hilt.android.internal.managers.k_2(context, this);
            // Records whether the wrapped context falls back, so getContext() can still return the
            // wrapper after the base context goes away.
            this.usesFallbackContext = j3_2.Q0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless a fallback context was recorded, and in that case no
        // manager is created early.
        if (super.getContext() == null && !this.usesFallbackContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void inject() {
        // The flag makes injection run once, even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            // The cast holds only when this instance really is a SinglePhotoPageFragment.
            SinglePhotoPageInjector injector = (SinglePhotoPageInjector) generatedComponent();
            BaseFragment fragment = (SinglePhotoPageFragment) this;
            SingletonCImpl singletonCImpl = ((FragmentCImpl) injector).singletonCImpl;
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
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a Hilt context so that views inflated by this fragment
        // resolve from the fragment's component.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.k_2 manager = this.componentManager;
        // A retained fragment that is re-attached to a different activity would keep a stale
        // component, so attaching with a different activity fails.
        ArgChecker.checkArgument(manager == null || dagger.hilt.android.internal.managers.g_2.b(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }
}
