package app.viewmodel;

/**
 * Marker type of the fragment component.
 */
public interface ActivityRetainedLifecycle {
}
