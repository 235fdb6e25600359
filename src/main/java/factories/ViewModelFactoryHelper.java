/*
 * Builds a fragment's view-model factory from its injected component. It reaches the component
 * through the ActivityInjector entry point, walks up to the activity-retained component, and wraps
 * the caller's delegate factory in a HiltViewModelFactory with that component's view-model class
 * names.
 */
package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.ActivityRetainedCImpl;
import app.di.component.ViewModelCImpl;
import app.ui.common.ActivityInjector;
import app.viewmodel.HiltViewModelFactory;

import com.google.firebase.messaging.r_2;

import dagger.hilt.EntryPoints;

/**
 * The fragments' default view-model factory (Hilt's DefaultViewModelFactories.getFragmentFactory,
 * with its factory-factory inlined): the same HiltViewModelFactory, keys and view-model component
 * builder as the host activity's.
 */
public final class ViewModelFactoryHelper {
    private ViewModelFactoryHelper() {}

    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // The entry point is cast to ViewModelCImpl; a fragment whose component is another type
        // fails here with a ClassCastException.
        ViewModelCImpl fragmentComponent = (ViewModelCImpl) EntryPoints.get(fragment, ActivityInjector.class);
        ActivityRetainedCImpl activityComponent = fragmentComponent.activityRetainedComponent;
        return new HiltViewModelFactory(activityComponent.getViewModelClassNames(), delegateFactory,
                new r_2(fragmentComponent.singletonComponent, activityComponent.activityRetainedComponent));
    }
}
