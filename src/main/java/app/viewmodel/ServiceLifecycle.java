package app.viewmodel;

/**
 * Marker type of the view-model component.
 */
public interface ServiceLifecycle {
}
