/*
 * Routes view model creation between two factories. A class whose name is in the injectable-name
 * set goes to the SavedStateViewModelCreator, and any other class goes to the delegate passed in.
 * fromActivity gets the name set and the component builder from the activity's retained component,
 * reached through its entry point. Both create overloads apply the same name check.
 */
package app.viewmodel;

import android.app.Activity;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.messaging.r_2;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import app.di.component.ActivityRetainedCImpl;

import dagger.hilt.EntryPoints;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory delegate;
    public final SavedStateViewModelCreator hiltFactory;
    public final Set hiltViewModelNames;

    public static HiltViewModelFactory fromActivity(Activity activity, SavedStateViewModelFactory defaultFactory) {
        // The entry point is cast to the concrete retained component, so the activity must supply
        // that implementation or the cast throws ClassCastException.
        ActivityEntryPoint activityEntryPoint = (ActivityEntryPoint) EntryPoints.get(activity, ActivityEntryPoint.class);
        ActivityRetainedCImpl activityComponent = (ActivityRetainedCImpl) activityEntryPoint;
        return new HiltViewModelFactory(activityComponent.getViewModelClassNames(), defaultFactory,
                new r_2(activityComponent.singletonComponent, activityComponent.activityRetainedComponent));
    }

    public HiltViewModelFactory(Set set, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.hiltViewModelNames = set;
        this.delegate = delegate;
        this.hiltFactory = new SavedStateViewModelCreator(builder);
    }

    @Override
    public final ViewModel create(Class cls) {
        // Matching uses the fully qualified binary name from getName, so a nested class is matched
        // with '$' in its name.
        if (this.hiltViewModelNames.contains(cls.getName())) {
            return this.hiltFactory.create(cls);
        }
        return this.delegate.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        if (this.hiltViewModelNames.contains(cls.getName())) {
            return this.hiltFactory.create(cls, extras);
        }
        return this.delegate.create(cls, extras);
    }
}
