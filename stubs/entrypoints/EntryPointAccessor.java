// Stands in for a shrunk static holder of Hilt's entry-point lookup: get(type, component) = dagger.hilt.EntryPoints.get(component, type).
package entrypoints;

import dagger.hilt.EntryPoints;

public final class EntryPointAccessor {
    private EntryPointAccessor() {}

    public static <T> T get(Class<T> entryPoint, Object component) {
        return EntryPoints.get(component, entryPoint);
    }
}
