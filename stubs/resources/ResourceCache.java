// Stands in for a shrunk static holder: TYPED_VALUES = androidx.core.content.res.ResourcesCompat's per-thread
// TypedValue cache (private there), which the inlined ResourcesCompat.getDrawable read.
package resources;

import android.util.TypedValue;

public final class ResourceCache {
    private ResourceCache() {}

    public static final ThreadLocal<TypedValue> TYPED_VALUES = new ThreadLocal<>();
}
