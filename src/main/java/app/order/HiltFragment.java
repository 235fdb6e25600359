/*
 * Base for the order screen that performs Hilt field injection by hand. Either onAttach overload
 * first builds a context wrapper tied to this fragment. It then copies singletons from the
 * generated component into OrderFragment's fields exactly once. getContext and onGetLayoutInflater
 * hand out that wrapper in place of the raw host context, so lookups and inflated views see the
 * component-aware context.
 */
package app.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.j3_2;
import com.squareup.moshi.Moshi;

import app.ui.common.BaseFragment2;
import app.di.component.SingletonCImpl;
import app.di.component.ViewModelCImpl;
import env.AppPreferences;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.ui.order.OrderFragment;
import app.ui.AnalyticsLogger;
import app.ui.ClockProvider;
import app.ui.ErrorMessageMapper;
import app.ui.RemoteConfigInitializer;
import util.ArgChecker;

public abstract class HiltFragment extends BaseFragment2 {
  /**
   * Set from the host context when the wrapper is first built. When true, getContext returns the
   * wrapper even while super.getContext() is null; when false with no host context, it returns
   * null.
   */
  public boolean contextInjected;
  public ViewComponentManager.FragmentContextWrapper componentManager;
  public boolean injected = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  private void initComponentManager() {
    if (componentManager == null) {
      // Built once and then reused: a later attach keeps this first wrapper, which is why
      // onAttach(Activity) compares its activity with the one given.
      componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = j3_2.Q0(super.getContext());
    }
  }

  /** Injects dependencies into the fragment once. */
  @Override
  public final void injectFragment() {
    // Both onAttach overloads can run for a single attach, and this flag turns the second call
    // into a no-op. The flag is set before the lookups, so an exception partway through is not
    // retried.
    if (!injected) {
      injected = true;
      RepositoryBinding injector =
          ((RepositoryBinding) generatedComponent());
      // Requires this instance to be an OrderFragment and the component to be a ViewModelCImpl;
      // otherwise these casts throw ClassCastException.
      OrderFragment fragment = (OrderFragment) this;
      SingletonCImpl singletonComponent = ((ViewModelCImpl) injector).singletonComponent;

      fragment.analyticsLogger = (AnalyticsLogger) singletonComponent.analyticsLoggerProvider.get();
      fragment.clockProvider = (ClockProvider) singletonComponent.clockProviderProvider.get();
      RemoteConfigInitializer remoteConfigInitializer =
          (RemoteConfigInitializer) singletonComponent.remoteConfigInitializerProvider.get();
      fragment.errorMessageMapper = (ErrorMessageMapper) singletonComponent.errorMessageMapperProvider.get();
      fragment.envVar = (AppPreferences) singletonComponent.appPreferencesProvider.get();
      fragment.moshi = (Moshi) singletonComponent.provideMoshiProvider.get();
      fragment.startupInfo = (StartupInfo) singletonComponent.startupInfoProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectFragment();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
    // Passes on the first attach, when no wrapper exists yet. On any later attach, the wrapper's
    // activity must be the very activity now given, or the check fails.
    ArgChecker.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initComponentManager();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context wrapped around this fragment, so
    // they resolve against the fragment's component rather than the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
