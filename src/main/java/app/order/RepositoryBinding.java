package app.order;

/**
 * Marker type that the fragment component is cast to before field injection.
 */
public interface RepositoryBinding {
}
