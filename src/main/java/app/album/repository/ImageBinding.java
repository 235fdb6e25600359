package app.album.repository;

/**
 * Marker type that the fragment component is cast to before field injection.
 */
public interface ImageBinding {
}
