package app.di.component;

/**
 * Marker type that the singleton component is cast to before the application's field injection.
 */
public interface ActivityCompanion {
}
