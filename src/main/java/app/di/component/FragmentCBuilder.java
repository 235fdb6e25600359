/*
 * Receives the singleton, activity-retained and activity components at construction and the
 * fragment through a chained setter. Each build call makes a new fragment component from the three
 * parents.
 */
package app.di.component;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the component of one fragment instance.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonComponent;

    public final ActivityRetainedBuilderCImpl activityRetainedComponent;

    public final ActivityRetainedCImpl activityComponent;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonComponent, ActivityRetainedBuilderCImpl activityRetainedComponent, ActivityRetainedCImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // The three parents are passed in the order singleton, retained, activity, which is the
        // order the ViewModelCImpl constructor takes them in.
        return new ViewModelCImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
