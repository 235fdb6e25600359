// Stands in for Firebase Performance's com.google.firebase.perf.FirebasePerformanceInitializer (firebase-perf, which
// Maven Central does not serve): the cold-start callback perf/PerfInitializer registers with the app state tracker.
package perf;

/**
 * Has no body, unlike Firebase Performance's initializer, which reacts to app-state updates.
 */
public final class ColdStartInitializer {
}
