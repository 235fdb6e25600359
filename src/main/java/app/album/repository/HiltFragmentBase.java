/*
 * Supplies Hilt wiring for a fragment: a lazily built context wrapper that getContext and layout
 * inflation expose, and one-time field injection from the singleton component. Both onAttach
 * overloads build the wrapper before injecting, and the injectionDone flag limits injection to the
 * first attach.
 */
package app.album.repository;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.j3_2;

import app.ui.common.BaseFragment2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import jp.pelterio.photoprint2.ui.trimming.TrimmingFragment;
import ka.ArgChecker;
import app.ui.AnalyticsLogger;
import app.ui.ClockProvider;
import app.ui.ErrorMessageMapper;
import app.ui.RemoteConfigInitializer;
import app.di.component.SingletonCImpl;
import app.di.component.ViewModelCImpl;

/**
 * Hilt base of TrimmingFragment: wraps the fragment context and injects the dependencies on attach.
 */
public abstract class HiltFragmentBase extends BaseFragment2 {

    /**
     * Built once by ensureContextWrapper and then returned by getContext in place of the base
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    public boolean hasBaseContext;

    /**
     * Set before injecting, so a second attach, or both onAttach overloads running, injects only
     * once.
     */
    public boolean injectionDone = false;

        private void ensureContextWrapper() {
            if (this.componentManager == null) {
                Context context = super.getContext();
                this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
                this.hasBaseContext = j3_2.Q0(super.getContext());
            }

        }

    @Override
    public final Context getContext() {
        // Returns null when there is neither a base context nor the recorded flag, instead of
        // building a wrapper around null.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return this.componentManager;
        }
    }

    @Override
    public final void injectFragment() {
        if (!injectionDone) {
            injectionDone = true;

            ImageBinding injector = ((ImageBinding) generatedComponent());
            // The cast makes this class usable only as TrimmingFragment's base; any other subclass
            // fails here with ClassCastException.
            BaseFragment2 fragment = (TrimmingFragment) this;

            ViewModelCImpl vm = (ViewModelCImpl) injector;
            SingletonCImpl singletonComponent = vm.singletonComponent;

            // Each field is filled from its own provider of the singleton component, reached
            // through the view model component.
            fragment.analyticsLogger = (AnalyticsLogger) singletonComponent.singletonProvider26.get();
            fragment.clockProvider = (ClockProvider) singletonComponent.singletonProvider27.get();

            RemoteConfigInitializer initializer = (RemoteConfigInitializer) singletonComponent.singletonProvider29.get();

            fragment.errorMessageMapper = (ErrorMessageMapper) singletonComponent.singletonProvider28.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the inflater whose context is wrapped with this fragment, so views it
        // inflates see the fragment-scoped wrapper and not the plain context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = this.componentManager;
        // Rejects a later attach whose activity differs from the one the existing wrapper resolves
        // to; the first attach, with no wrapper yet, always passes.
        ArgChecker.checkArgument(manager == null || FragmentComponentManager.findActivity(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectFragment();
    }

}
