/*
 * Exposes, as a raw Set, the class names of view models the component builds.
 */
package app.viewmodel;

import java.util.Set;

/**
 * Entry point of the activity component: the class names of the view models it can build.
 */
public interface ViewModelKeysHolder {
    Set getViewModelClassNames();
}
