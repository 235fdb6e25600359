/*
 * Base for a Hilt-injected fragment. On attach it wraps the host context in a component-aware
 * wrapper and fills the fragment's dependency fields from the singleton component. getContext and
 * the layout inflater both hand out the wrapped context, so code and views in the fragment see it
 * instead of the raw host. Injection runs once per instance, guarded by the injected flag.
 * Attaching again to an activity other than the one the wrapper was built for fails a state check.
 */
package app.confirmphoto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.j3_2;

import app.ui.common.BaseFragment2;
import checks.ArgChecker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.component.SingletonCImpl;
import app.di.component.ViewModelCImpl;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;
import env.AppPreferences;
import app.ui.AnalyticsLogger;
import app.ui.ClockProvider;
import app.ui.ErrorMessageMapper;
import app.ui.RemoteConfigInitializer;

public abstract class HiltFragmentBase extends BaseFragment2 {
    /**
     * Built lazily by initComponentManager and reused afterwards. It stays null until the first
     * call made while a context is available.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextAvailable;
    public boolean injected = false;

    /**
     * Creates the wrapper only on the first call; later calls keep it, so it stays bound to the
     * first superclass context seen. The flag is computed at the same moment from that context.
     */
    private void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = j3_2.Q0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached and with the flag unset this returns null; otherwise callers always get
        // the wrapper, never the raw host context.
        if (super.getContext() != null || this.contextAvailable) {
            this.initComponentManager();
            return this.componentManager;
        }
        return null;
    }

    @Override
    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag keeps the fields from being assigned a
        // second time.
        if (!this.injected) {
            this.injected = true;
            final ViewModelStoreOwner injector = (ViewModelStoreOwner)this.generatedComponent();
            // The cast requires the concrete instance to be a ConfirmSelectPhotoFragment; any
            // other subclass fails here with ClassCastException.
            final ConfirmSelectPhotoFragment fragment = (ConfirmSelectPhotoFragment)this;
            final SingletonCImpl singletonComponent = ((ViewModelCImpl)injector).singletonComponent;
            fragment.analyticsLogger = (AnalyticsLogger)singletonComponent.singletonProvider26.get();
            fragment.clockProvider = (ClockProvider)singletonComponent.singletonProvider27.get();
            final RemoteConfigInitializer remoteConfigInitializer = (RemoteConfigInitializer)singletonComponent.singletonProvider29.get();
            fragment.errorMessageMapper = (ErrorMessageMapper)singletonComponent.singletonProvider28.get();
            fragment.imageFileUtil = SingletonCImpl.provideImageFileUtil(singletonComponent);
            fragment.appPreferences = (AppPreferences)singletonComponent.singletonProvider9.get();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.injectFragment();
    }

    /**
     * The inflater is cloned with a component-aware context, so views inflated for this fragment
     * receive the wrapped context rather than the plain one.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        boolean attachedToSameActivity = true;
        // A wrapper left from an earlier attach must belong to this same activity. A different
        // activity means the fragment instance moved to a new host, which the state check rejects
        // with the message below.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            attachedToSameActivity = false;
        }
        ArgChecker.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so an existing wrapper is kept. Injection is skipped if the other
        // onAttach already ran it.
        this.initComponentManager();
        this.injectFragment();
    }
}
