// Stands in for a shrunk class (not androidx.lifecycle): Dagger's MapBuilder (dagger.internal.MapBuilder), whose
// contributions map the shrinker made a field that the view-model map is filled through.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class k0_2 {
    public final LinkedHashMap a = new LinkedHashMap();
}
