package app.webview;

/**
 * Marker type that the view component is cast to before a view's field injection.
 */
public interface CacheBinding {
}
