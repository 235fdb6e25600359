/*
 * Hilt-style injection base for the paper-size screen, built on BaseFragment2. It works only for
 * SelectPaperSizeFragment, because injectFragment casts this to that class. Both onAttach
 * overloads build the wrapped context once through ensureHiltContext and then run injectFragment,
 * which fills fields once. getContext and onGetLayoutInflater hand that wrapper out, and the
 * component comes from the inherited generatedComponent.
 */
package app.album.model;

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

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment;

public abstract class InjectableFragmentBase extends BaseFragment2 {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContext;
    /**
     * When true, getContext returns the wrapper even while super.getContext() is null.
     */
    public boolean contextInjected;
    /**
     * Guards injectFragment so fields are assigned only on its first call.
     */
    public boolean injected = false;

    private void ensureHiltContext() {
        // Builds the wrapper at most once; contextInjected is read from the base context at the
        // same moment.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = j3_2.Q0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextInjected was set when the wrapper was built.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            SelectPaperSizeNavigation selectPaperSizeNavigation = (SelectPaperSizeNavigation) generatedComponent();
            SelectPaperSizeFragment selectPaperSizeFragment = (SelectPaperSizeFragment) this;
            // Fields come from the singleton component's numbered providers, e.g. 26 for
            // AnalyticsLogger and 9 for AppPreferences, and each cast must match its provider.
            SingletonCImpl singletonCImpl = ((ViewModelCImpl) selectPaperSizeNavigation).singletonComponent;
            selectPaperSizeFragment.analyticsLogger = (AnalyticsLogger) singletonCImpl.singletonProvider26.get();
            selectPaperSizeFragment.clockProvider = (ClockProvider) singletonCImpl.singletonProvider27.get();
            RemoteConfigInitializer remoteConfigInitializer = (RemoteConfigInitializer) singletonCImpl.singletonProvider29.get();
            selectPaperSizeFragment.errorMessageMapper = (ErrorMessageMapper) singletonCImpl.singletonProvider28.get();
            selectPaperSizeFragment.moshi = (Moshi) singletonCImpl.singletonProvider4.get();
            selectPaperSizeFragment.envVar = (AppPreferences) singletonCImpl.singletonProvider9.get();
            selectPaperSizeFragment.startupInfo = (StartupInfo) singletonCImpl.singletonProvider5.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Superclass attach runs first, then the wrapper is built, then injection; the guards keep
        // a repeated attach from redoing either step.
        super.onAttach(context);
        ensureHiltContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.hiltContext;
        // sameActivity stays true when no wrapper exists yet and turns false only if the existing
        // wrapper belongs to a different activity; that result goes to ka.a_2.r with the
        // retained-fragment message.
        if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        ka.a_2.r(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectFragment();
    }
}
