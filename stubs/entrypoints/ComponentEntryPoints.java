// Stands in for a shrunk static holder of Hilt's entry-point lookup: get(type, owner) = dagger.hilt.EntryPoints.get(owner, type).
package entrypoints;

import dagger.hilt.EntryPoints;

public final class ComponentEntryPoints {
    private ComponentEntryPoints() {}

    public static <T> T get(Class<T> entryPoint, Object owner) {
        return EntryPoints.get(owner, entryPoint);
    }
}
