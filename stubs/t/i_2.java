// Stands in for: the shrunk holder t.i_2 (foundation-layout Arrangement); hands on.
package t;

import androidx.compose.foundation.layout.Arrangement;

public final class i_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
}
