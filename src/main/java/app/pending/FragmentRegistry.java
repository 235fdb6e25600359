/*
 * Process-wide set of fragments backed by a WeakHashMap, so entries drop out once unreachable
 * elsewhere.
 */
package app.pending;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class FragmentRegistry {
    public static final Set activeFragments = Collections.newSetFromMap(new WeakHashMap());
}
