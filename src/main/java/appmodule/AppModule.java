package appmodule;

/**
 * The app's own module instance, which the singleton component keeps.
 */
public final class AppModule {
}
