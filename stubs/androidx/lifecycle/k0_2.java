// Stands in for two shrunk classes (not androidx.lifecycle): Dagger's MapBuilder (dagger.internal.MapBuilder), whose
// contributions map the shrinker made a field that the view-model map is filled through; and the builder that
// androidx.work's workDataOf fills (androidx.work.Data.Builder: k0_2(size), c(value, key) = put, b() = build).
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class k0_2 {
    public final LinkedHashMap a = new LinkedHashMap();
    private final androidx.work.Data.Builder data = new androidx.work.Data.Builder();

    public k0_2() {}

    public k0_2(int size) {}

    public final void c(Object value, String key) {
        data.put(key, value);
    }

    public final androidx.work.Data b() {
        return data.build();
    }
}
