package app.ui.common;

/**
 * Marker type that the fragment component is cast to before the screen fragments' field injection.
 */
public interface ActivityInjector {
}
