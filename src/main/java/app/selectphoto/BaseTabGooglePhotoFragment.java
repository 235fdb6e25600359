/*
 * Wires the Google Photos tab fragment into Hilt. The first attach or getContext call builds a
 * fragment-bound context wrapper, and injectFragment then copies singletons onto the fragment
 * once, including the preferences field. getContext returns the wrapper, and onGetLayoutInflater
 * clones the inflater over one, so the fragment's views and context lookups see wrapped contexts.
 * Both onAttach overloads call ensureComponentManager and then injectFragment, in that order.
 */
package app.selectphoto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.j3_2;

import app.di.component.SingletonCImpl;
import app.di.component.ViewModelCImpl;
import app.ui.AnalyticsLogger;
import app.ui.ClockProvider;
import app.ui.ErrorMessageMapper;
import app.ui.RemoteConfigInitializer;
import app.ui.common.BaseFragment2;
import checks.ArgChecker;
import env.AppPreferences;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseTabGooglePhotoFragment extends BaseFragment2 {
    /**
     * Lazily created and kept; the check in onAttach(Activity) compares its activity with each new
     * one.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Taken from j3_2.Q0 on the raw context when the wrapper is built; getContext uses it only if
     * the raw context is null.
     */
    public boolean isHiltContext;
    /**
     * Stops a second attach from assigning the injected fields again.
     */
    public boolean injected = false;

    private void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = j3_2.Q0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null raw context with the flag unset means not attached yet, and callers get null.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            SelectPhotoTag binding = (SelectPhotoTag) generatedComponent();
            // This base only fits GooglePhotoTabFragment; any other subclass fails this cast.
            GooglePhotoTabFragment googlePhotoTabFragment = (GooglePhotoTabFragment) this;
            ViewModelCImpl viewModelCImpl = (ViewModelCImpl) binding;
            SingletonCImpl singletonCImpl = viewModelCImpl.singletonComponent;
            googlePhotoTabFragment.analyticsLogger = (AnalyticsLogger) singletonCImpl.singletonProvider26.get();
            googlePhotoTabFragment.clockProvider = (ClockProvider) singletonCImpl.singletonProvider27.get();
            RemoteConfigInitializer remoteConfigInitializer = (RemoteConfigInitializer) singletonCImpl.singletonProvider29.get();
            googlePhotoTabFragment.errorMessageMapper = (ErrorMessageMapper) singletonCImpl.singletonProvider28.get();
            // The preferences object also comes from the singleton component, as it does for the
            // select photo fragment.
            googlePhotoTabFragment.envVar = (AppPreferences) singletonCImpl.envConfigProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a fragment-bound context, the same way getContext hands one out.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already built on one activity may not be reused with another, so a different
        // activity fails here.
        ArgChecker.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
