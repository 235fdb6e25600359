/*
 * Exposes, as a raw Set, the view-model class names the component builds.
 */
package app.viewmodel;

import java.util.Set;

/**
 * Entry point of the activity component that the view-model factory of its fragments reads.
 */
public interface ViewModelKeyProvider {
    Set getViewModelClassNames();
}
