/*
 * Base for dialog fragments that take part in Hilt injection, with kind choosing which concrete
 * fragment's fields are filled. On attach, initContextIfNeeded wraps the base context once and
 * injectIfNeeded fills fields once. getContext and onGetLayoutInflater then hand out that
 * component-aware context. The component manager behind generatedComponent is created lazily on
 * first use under lock. Every method except injectIfNeeded runs identical code for every kind.
 */
package app.album.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.component.SingletonCImpl;
import app.di.component.ViewModelCImpl;
import app.ui.AnalyticsLogger;
import app.ui.ErrorMessageMapper;
import app.webview.OrderBinding;
import app.webview.WebViewDialogFragment;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import factories.ViewModelFactoryHelper;

import jp.pelterio.photoprint2.common.StartupInfo;

public abstract class HiltFragmentBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper around the base context, created once by initContextIfNeeded; it stays null until
     * the first attach.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContext;
    /**
     * Holds j3_2.Q0 of the base context, taken when the wrapper is built; when true, getContext
     * keeps returning the wrapper even while super.getContext() is null.
     */
    public boolean contextInjected;
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Volatile so that the unlocked read in getComponentManager sees a fully built manager on
     * later calls.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
    /**
     * Set before injecting, so a second attach callback skips injection.
     */
    public boolean injected = false;
    /**
     * 0 takes the WriterBinding path of injectIfNeeded; any other value requires this object to be
     * a WebViewDialogFragment, or the cast there throws ClassCastException.
     */
    public final int kind;

    public HiltFragmentBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        int kind = this.kind;
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = null;
        switch (kind) {
            case 0:
                // Before attach, with contextInjected false, this returns null; otherwise the
                // wrapper is built on demand and returned.
                if (super.getContext() != null || this.contextInjected) {
                    initContextIfNeeded();
                    wrapper = this.hiltContext;
                }
                return wrapper;
            default:
                if (super.getContext() != null || this.contextInjected) {
                    initContextIfNeeded();
                    wrapper = this.hiltContext;
                }
                return wrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                // Hands this fragment and the superclass default factory to
                // ViewModelFactoryHelper.fragmentFactory, so view models requested without an
                // explicit factory use what it returns.
                return ViewModelFactoryHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewModelFactoryHelper.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onAttach(Context context) {
        // Runs the superclass attach, then builds the wrapper, then injects; the guards in both
        // helpers turn repeated attach calls into no-ops.
        switch (kind) {
            case 0:
                super.onAttach(context);
                initContextIfNeeded();
                injectIfNeeded();
                return;
            default:
                super.onAttach(context);
                initContextIfNeeded();
                injectIfNeeded();
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        switch (kind) {
            case 0:
                // The cloned inflater carries a context wrapped for this fragment, so views it
                // inflates get that context instead of the plain host one.
                return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
            default:
                return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
        }
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        int kind = this.kind;
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (this.componentManager == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    dagger.hilt.android.internal.managers.FragmentComponentManager manager = null;
                    switch (kind) {
                        case 0:
                            manager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                            break;
                        default:
                            manager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                            break;
                    }
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextIfNeeded() {
        switch (kind) {
            case 0:
                // Built only once; later calls, including those from getContext, reuse the same
                // wrapper.
                if (this.hiltContext == null) {
                    Context context = super.getContext();
                    this.hiltContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
                    // Read from super.getContext() right after the wrapper is made, and only on
                    // that first call.
                    this.contextInjected = j3_2.Q0(super.getContext());
                    return;
                }
                return;
            default:
                if (this.hiltContext == null) {
                    Context baseContext = super.getContext();
                    this.hiltContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
                    this.contextInjected = j3_2.Q0(super.getContext());
                    return;
                }
                return;
        }
    }

    public final void injectIfNeeded() {
        switch (kind) {
            case 0:
                // kind 0 injects no fields; the cast only requires the component to be a
                // WriterBinding.
                if (!this.injected) {
                    this.injected = true;
                    ((WriterBinding) generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    OrderBinding orderBinding = (OrderBinding) generatedComponent();
                    WebViewDialogFragment webViewDialogFragment = (WebViewDialogFragment) this;
                    // Each field comes from a numbered provider of the singleton component, e.g. 4
                    // for Moshi and 28 for ErrorMessageMapper, and each cast must match what that
                    // provider yields.
                    SingletonCImpl singletonCImpl = ((ViewModelCImpl) orderBinding).singletonComponent;
                    webViewDialogFragment.moshi = (Moshi) singletonCImpl.singletonProvider4.get();
                    webViewDialogFragment.helper = (AnalyticsLogger) singletonCImpl.singletonProvider26.get();
                    webViewDialogFragment.startupInfo = (StartupInfo) singletonCImpl.singletonProvider5.get();
                    webViewDialogFragment.errorMessageUtil = (ErrorMessageMapper) singletonCImpl.singletonProvider28.get();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (this.kind) {
            case 0:
                super.onAttach(activity);
                dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.hiltContext;
                // The condition given to ka.a_2.r is true when no wrapper exists yet or the
                // wrapper's activity is this same activity; attaching a retained fragment to a new
                // activity makes it false.
                ka.a_2.r(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextIfNeeded();
                injectIfNeeded();
                return;
            default:
                super.onAttach(activity);
                dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper currentWrapper = this.hiltContext;
                ka.a_2.r(currentWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextIfNeeded();
                injectIfNeeded();
                return;
        }
    }
}
