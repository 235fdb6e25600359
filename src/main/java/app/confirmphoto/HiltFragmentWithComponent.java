/*
 * Base for a Hilt-injected bottom-sheet fragment that owns its own component manager. The manager
 * is created lazily under a lock and supplies the component used for injection. The host context
 * is wrapped on attach and returned from getContext and the layout inflater. The default ViewModel
 * factory is built by a helper from this fragment and the inherited factory. Injection runs at
 * most once, and a second attach to a different activity fails a state check.
 */
package app.confirmphoto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.j3_2;

import checks.ArgChecker;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.component.ViewModelCImpl;
import factories.ViewModelFactoryHelper;
import sheet.BaseBottomSheetFragment;
import app.ui.AnalyticsLogger;

public abstract class HiltFragmentWithComponent extends BaseBottomSheetFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextAvailable;
    /**
     * Volatile, so the double-checked lock in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    /**
     * One lock per fragment, used only while creating generatedComponentCache.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Called from both onAttach overloads; the flag limits the body to a single run per instance.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            final SavedStateOwner injector = (SavedStateOwner)this.generatedComponent();
            // The cast requires the concrete instance to be a NumberPickBottomSheetFragment;
            // otherwise it throws ClassCastException.
            final NumberPickBottomSheetFragment fragment = (NumberPickBottomSheetFragment)this;
            final AnalyticsLogger analyticsLogger = (AnalyticsLogger)((ViewModelCImpl)injector).singletonComponent.singletonProvider26.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists. The inner check, inside the
        // lock, stops two threads from each creating one.
        if (this.generatedComponentCache == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        // Every call goes through the single cached manager for this fragment.
        return this.generatedComponentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.contextAvailable) {
            this.initComponentManager();
            return this.componentManager;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Instead of returning the inherited factory directly, it passes it to the helper together
        // with this fragment.
        return ViewModelFactoryHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Builds the wrapper once from the superclass context and records the flag then. Later calls
     * leave both unchanged.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = j3_2.Q0(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        boolean attachedToSameActivity = true;
        // A wrapper from an earlier attach must point at this same activity. Otherwise the
        // fragment was carried over to a new host and the check below fails.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            attachedToSameActivity = false;
        }
        ArgChecker.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after the check, so the original wrapper is kept; injection is skipped if already
        // done.
        this.initComponentManager();
        this.injectOnce();
    }
}
