package app.viewmodel;

import android.app.Activity;

import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.k1_2;

import com.google.firebase.messaging.r_2;

import components.Builder;

import app.di.component.ActivityCImpl;

import entrypoints.EntryPointAccessor;

import extras.CreationParams;

import java.util.Set;

/**
 * Sends view models whose class name is in the key set to the Hilt creator and every other class
 * to the default factory.
 */
public final class HiltViewModelFactory implements k1_2 {
    public final k1_2 delegate;
    public final SavedStateViewModelCreator hiltFactory;
    public final Set hiltViewModelNames;

    /**
     * The activity must resolve to the activity component, because its view model keys and
     * singleton and retained components feed the creator.
     */
    public static HiltViewModelFactory fromActivity(Activity activity, e1_2 defaultFactory) {
        ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) EntryPointAccessor.get(ActivityEntryPoint.class, activity);
        ActivityCImpl activityComponent = (ActivityCImpl) activityEntryPoint;
        return new HiltViewModelFactory(activityComponent.getViewModelKeys(), defaultFactory,
                new r_2(activityComponent.singletonCImpl, activityComponent.activityRetainedCImpl));
    }

    public HiltViewModelFactory(Set set, k1_2 delegate, Builder builder) {
        this.hiltViewModelNames = set;
        this.delegate = delegate;
        this.hiltFactory = new SavedStateViewModelCreator(builder);
    }

    @Override
    public final h1_2 a(Class cls) {
        // Matching is by exact class name, so a subclass that is not listed goes to the delegate.
        if (this.hiltViewModelNames.contains(cls.getName())) {
            return this.hiltFactory.a(cls);
        }
        return this.delegate.a(cls);
    }

    @Override
    public final h1_2 b(Class cls, CreationParams extras) {
        if (this.hiltViewModelNames.contains(cls.getName())) {
            return this.hiltFactory.b(cls, extras);
        }
        return this.delegate.b(cls, extras);
    }
}
