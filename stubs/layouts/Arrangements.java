// Stands in for: the invented holder name layouts.Arrangements (foundation-layout's Arrangement values); hands on.
package layouts;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
}
