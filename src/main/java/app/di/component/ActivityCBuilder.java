/*
 * Takes the parent components in the constructor and the activity through a chained setter. Each
 * build call then makes a fresh activity component from the parents.
 */
package app.di.component;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the component of one activity instance.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedBuilderCImpl activityRetainedComponent;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonComponent, ActivityRetainedBuilderCImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        // The new component receives the singleton and activity-retained components, so every
        // activity component built here shares those two parents.
        return new ActivityRetainedCImpl(singletonComponent, activityRetainedComponent);
    }
}
