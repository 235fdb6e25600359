// Stands in for: the shrunk holder m6.c_2 (Compose UI Alignment constants); hands on.
package m6;

import androidx.compose.ui.Alignment;

public final class c_2 {
    public static final Alignment.Horizontal n_3 = Alignment.Companion.getStart();
    public static final Alignment.Vertical l = Alignment.Companion.getCenterVertically();
}
